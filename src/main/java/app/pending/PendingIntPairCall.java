/*
 * Deferred two-int update for a DeleteTodoBlock that takes effect only once assignCall is set;
 * until then each run adds a copy to pendingActions.
 */
package app.pending;

public final class PendingIntPairCall implements DeleteTodoBlock.Action {
    public final DeleteTodoBlock activity;
    public final int x;
    public final int y;

    public PendingIntPairCall(DeleteTodoBlock deleteTodoBlock, int x, int y) {
        this.activity = deleteTodoBlock;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        DeleteTodoBlock deleteTodoBlock = this.activity;
        AssignSnippetTodoCall assignSnippetTodoCall = deleteTodoBlock.assignCall;
        int x = this.x;
        int y = this.y;
        if (assignSnippetTodoCall == null) {
            deleteTodoBlock.pendingActions.add(new PendingIntPairCall(deleteTodoBlock, x, y));
        } else {
            // y is widened to float and 0.99 added, so y = 3 is passed as 3.99f alongside x.
            deleteTodoBlock.connectivityMonitor.update(x, y + 0.99f);
        }
    }
}
