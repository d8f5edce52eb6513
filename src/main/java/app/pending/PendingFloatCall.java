/*
 * Deferred progress update for a DeleteTodoBlock. When run, it either re-queues a copy of itself
 * or maps its stored float into the block's range and applies it.
 */
package app.pending;

import app.util.ProgressMapper;

public final class PendingFloatCall implements DeleteTodoBlock.Action {
    public final DeleteTodoBlock activity;
    public final float progress;

    public PendingFloatCall(DeleteTodoBlock deleteTodoBlock, float progress) {
        this.activity = deleteTodoBlock;
        this.progress = progress;
    }

    @Override
    public final void run() {
        DeleteTodoBlock deleteTodoBlock = this.activity;
        AssignSnippetTodoCall assignSnippetTodoCall = deleteTodoBlock.assignCall;
        float progress = this.progress;
        // With no assignCall yet, a fresh copy goes into pendingActions so the update can be
        // retried later.
        if (assignSnippetTodoCall == null) {
            deleteTodoBlock.pendingActions.add(new PendingFloatCall(deleteTodoBlock, progress));
        } else {
            deleteTodoBlock.setProgress((int) ProgressMapper.map(assignSnippetTodoCall.minValue, assignSnippetTodoCall.maxValue, progress));
        }
    }
}
