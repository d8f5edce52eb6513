/*
 * Queued view-state switch for a DeleteTodoBlock: action 0 shows content and every other value
 * shows the error state, with no check on assignCall.
 */
package app.pending;

public final class SwitchAction implements DeleteTodoBlock.Action {
    public final int action;
    public final DeleteTodoBlock activity;

    public SwitchAction(DeleteTodoBlock deleteTodoBlock, int action) {
        this.action = action;
        this.activity = deleteTodoBlock;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.activity.showContent();
                return;
            default:
                this.activity.showError();
                return;
        }
    }
}
