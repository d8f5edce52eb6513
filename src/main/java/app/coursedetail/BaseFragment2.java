package app.coursedetail;

/** Hilt base of a course-detail fragment; see {@link app.base.fragment.BaseFragment}. */
public abstract class BaseFragment2 extends app.base.fragment.BaseFragment {
}
