/*
 * A LinearLayoutManager that sizes each child to the RecyclerView's inner space along the scroll
 * axis, or to 85% of it when compress is set. Default, copied and XML-inflated layout params each
 * come from the superclass and then pass through setParamSize, so every child is sized the same
 * way. Only the scroll-axis dimension changes, and the cross axis keeps what the superclass set.
 * The space is worked out from the current size minus padding whenever params are made.
 */
package com.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SurveyLayoutManager constructor(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
    private val compress: Boolean

) : LinearLayoutManager(context, orientation, reverseLayout) {



    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams? {
        val param = super.generateDefaultLayoutParams()
        return setParamSize(param)
    }

    override fun generateLayoutParams(child: ViewGroup.LayoutParams?): RecyclerView.LayoutParams? {
        val param = super.generateLayoutParams(child)
        return setParamSize(param)
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams{
        val param = super.generateLayoutParams(c, attrs)
        return setParamSize(param)
    }

    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom

    private fun setParamSize(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (compress){
            when (orientation) {

                HORIZONTAL ->{
                    // Example: a width of 1000 with 40 padding on each side gives 920 * 0.85 =
                    // 782.
                    params.width = (horizontalSpace * 0.85f).toInt()
                }
                VERTICAL -> {
                    params.height = (verticalSpace * 0.85f).toInt()
                }
            }
        } else {
            when (orientation) {
                HORIZONTAL -> params.width = horizontalSpace
                VERTICAL -> params.height = verticalSpace
            }
        }
        return params
    }


}
