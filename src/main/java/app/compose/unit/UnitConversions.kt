/*
 * Density extension functions that turn Sp, Dp and DpSize values into pixels, scaling by the
 * receiver's density and, for Sp, its font scale.
 */
package app.compose.unit

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object UnitConversions {
    
    @JvmStatic
    fun Density.spToPixelsFloat(sp: TextUnit): Float {
        // Em or unspecified units throw IllegalStateException; 14.sp at fontScale 1.5 and density
        // 2 gives 42f.
        check(sp.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return sp.value * fontScale * density
    }
    
    @JvmStatic
    fun Density.dpToPixelsFloat(dp: Dp): Float {
        return dp.value * density
    }
    
    @JvmStatic
    fun Density.dpToSizeValue(dp: DpSize): Size {
        // An unspecified size maps to Size.Unspecified rather than having its dimensions
        // converted.
        return if (dp != DpSize.Unspecified)
            Size(dp.width.toPx(), dp.height.toPx())
        else Size.Unspecified
    }
}
