package app.base.fragment;

/** Hilt base of {@link CompletedFragment}; see {@link HiltFragmentBaseY}. */
public abstract class BaseFragment4 extends HiltFragmentBaseY {
}
