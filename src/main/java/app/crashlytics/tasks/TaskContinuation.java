/*
 * A Tasks Continuation whose kind, fixed at construction, picks which static Utils method receives
 * the stored TaskCompletionSource and the finished task; that method's return value becomes the
 * continuation's result.
 */
package app.crashlytics.tasks;

public final class TaskContinuation implements com.google.android.gms.tasks.Continuation {
    public final com.google.android.gms.tasks.TaskCompletionSource source;
    public final int kind;

    public TaskContinuation(int kind, com.google.android.gms.tasks.TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override public Object then(com.google.android.gms.tasks.Task task) {
        // Kinds 0 and 1 have their own targets; any other value, negatives included, takes the
        // default branch.
        switch (kind) {
            case 0:
                return com.google.firebase.crashlytics.internal.common.Utils.a(source, task);
            case 1:
                return com.google.firebase.crashlytics.internal.common.Utils.d(source, task);
            default:
                return com.google.firebase.crashlytics.internal.common.Utils.b(source, task);
        }
    }
}
