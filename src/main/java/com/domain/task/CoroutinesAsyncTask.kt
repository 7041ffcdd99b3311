/*
 * Runs a subclass's doInBackground on the Default dispatcher and hands its result to onPostExecute
 * on the Main dispatcher. The status field moves from PENDING to RUNNING to FINISHED and controls
 * both execute and cancel. isCancelled decides whether a finished result is still delivered. Each
 * instance runs at most once.
 */
package com.domain.task

import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CoroutinesAsyncTask<Params, Progress, Result> {

    var isCancelled: Boolean = false
    var status: Status = Status.PENDING

    enum class Status {
        PENDING, RUNNING, FINISHED
    }

    /**
     * Delivers null to onPostExecute on the main thread unless the task has already finished. A
     * result that finishes later is dropped because isCancelled is then true.
     */
    fun cancel() {
        if (status == Status.FINISHED) {
            return
        }
        isCancelled = true
        status = Status.FINISHED
        GlobalScope.launch(Dispatchers.Main) {
            SagaLog.log(TagUtils.getTAG(this), "after cancel " + status.name + "--" + isCancelled)
            onPostExecute(null)
        }
    }

    fun execute(vararg params: Params) {
        // Only a PENDING task starts, so a second call, or a call made after cancel, does nothing.
        if (status != Status.PENDING) {
            return
        }
        status = Status.RUNNING
        GlobalScope.launch(Dispatchers.Default) {
            val result = doInBackground(*params)
            // This is set before switching to Main, so a cancel that arrives after this point
            // returns early and posts no null.
            status = Status.FINISHED
            withContext(Dispatchers.Main) {
                SagaLog.log(TagUtils.getTAG(this), "after do in back " + status.name + "--" + isCancelled)
                if (!isCancelled) {
                    onPostExecute(result)
                }
            }
        }
    }

    abstract fun doInBackground(vararg params: Params): Result
    abstract fun onPostExecute(result: Result?)
}
