package app.base.fragment;

/** Hilt base of a course fragment; see {@link BaseFragment}. */
public abstract class DeleteTodoBlock extends BaseFragment {
}
