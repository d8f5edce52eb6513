/*
 * Deferred scroll for a DeleteTodoBlock. run maps the stored fraction through ProgressMapper with
 * assignCall's minValue and maxValue and scrolls there, or re-queues a copy while assignCall is
 * null.
 */
package app.pending;

import app.util.ProgressMapper;

public final class PendingPositionCall implements DeleteTodoBlock.Action {
    public final DeleteTodoBlock activity;
    public final float scrollFraction;

    public PendingPositionCall(DeleteTodoBlock deleteTodoBlock, float scrollFraction) {
        this.activity = deleteTodoBlock;
        this.scrollFraction = scrollFraction;
    }

    @Override
    public final void run() {
        DeleteTodoBlock deleteTodoBlock = this.activity;
        AssignSnippetTodoCall assignSnippetTodoCall = deleteTodoBlock.assignCall;
        float scrollFraction = this.scrollFraction;
        if (assignSnippetTodoCall == null) {
            deleteTodoBlock.pendingActions.add(new PendingPositionCall(deleteTodoBlock, scrollFraction));
        } else {
            // The (int) cast truncates toward zero, so a mapped 42.9 scrolls to 42.
            deleteTodoBlock.scrollTo((int) ProgressMapper.map(assignSnippetTodoCall.minValue, assignSnippetTodoCall.maxValue, scrollFraction));
        }
    }
}
