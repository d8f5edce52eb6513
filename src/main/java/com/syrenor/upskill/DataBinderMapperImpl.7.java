package com.syrenor.upskill;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

/**
 * Maps layout tags to layout resource ids for data binding. The tag lookup is a static table
 * filled once; binder creation is handled in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout id. A value above zero marks an id whose root view must carry a tag.
     * SparseIntArray.get returns 0 for an absent key, so an id that was never put here counts as
     * "not tagged". The 247 only presizes the backing arrays.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray( 247 );
    /**
     * Turns a root-view tag such as "layout/about_fragment_0" into its layout resource id. It
     * returns 0 when the tag is unknown. Android never issues 0 as a resource id, so callers can
     * treat 0 as "not a bound layout".
     */
    @Override
    public final int getLayoutId(String str) {
        // This early return keeps null from reaching the map and gives it the same 0 result as an
        // unknown tag.
        if (str == null) {
            return 0;
        }
        // The match is exact and case-sensitive. The tag must keep the "layout/" prefix and the
        // "_0" suffix exactly as the keys store them. A near miss, such as a missing suffix, falls
        // through to 0 and is not reported as an error.
        Integer num = LayoutIdMap.layoutNameToId.get(str);
        if (num != null) {
            return num.intValue();
        }
        // Unknown tag. The result is 0 here too, so callers cannot tell an unknown tag from a null
        // one.
        return 0;
    }

    /**
     * Every path returns null. The tag check below can throw, but it never produces a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The check runs only when there is at least one view and the id has a positive entry in
        // layoutIdLookup. A null or empty array, or an id without an entry, goes straight to the
        // null return. Only viewArr[0] is read, so any further views are never checked.
        if (viewArr != null && viewArr.length != 0 && layoutIdLookup.get(i) > 0) {
            // A layout that is flagged in layoutIdLookup must have a tag on its first view. An
            // untagged view counts as a hard error, not as "no binding".
            if (viewArr[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // This is also reached after a tagged view passes the check. Passing the check does not
        // create a binding.
        return null;
    }

    // Maps each data-binding layout tag to its layout resource id.
    public static final class LayoutIdMap {
        /**
         * The key is the data-binding tag, "layout/" + layout name + "_0". The value is the
         * matching R.layout id. The table is filled once, in the static block below, when
         * LayoutIdMap is first touched, and the JVM runs that class initialisation only once. A
         * capacity of 247 gives a 256-slot table with a resize threshold of 0.75 × 256 = 192. The
         * 247 entries below pass that threshold, so the table grows to 512 slots once during
         * startup.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(247);

        static {
            // Each tag must map to the layout its name spells out. put overwrites silently, so a
            // duplicated key keeps only its last value and the count of distinct tags drops with
            // no error. A removed layout must also lose its entry here; otherwise the R.layout
            // reference no longer compiles.
            layoutNameToId.put("layout/about_fragment_0", Integer.valueOf((int) R.layout.about_fragment));
            layoutNameToId.put("layout/access_denied_0", Integer.valueOf((int) R.layout.access_denied));
            layoutNameToId.put("layout/account_chooser_0", Integer.valueOf((int) R.layout.account_chooser));
            layoutNameToId.put("layout/achievement_item_0", Integer.valueOf((int) R.layout.achievement_item));
            layoutNameToId.put("layout/achievement_list_item_0", Integer.valueOf((int) R.layout.achievement_list_item));
            layoutNameToId.put("layout/activity_achievements_0", Integer.valueOf((int) R.layout.activity_achievements));
            layoutNameToId.put("layout/activity_announcements_0", Integer.valueOf((int) R.layout.activity_announcements));
            layoutNameToId.put("layout/activity_audio_player_0", Integer.valueOf((int) R.layout.activity_audio_player));
            layoutNameToId.put("layout/activity_book_0", Integer.valueOf((int) R.layout.activity_book));
            layoutNameToId.put("layout/activity_book_un_available_0", Integer.valueOf((int) R.layout.activity_book_un_available));
            layoutNameToId.put("layout/activity_browse_ilcourses_0", Integer.valueOf((int) R.layout.activity_browse_ilcourses));
            layoutNameToId.put("layout/activity_course_completion_0", Integer.valueOf((int) R.layout.activity_course_completion));
            layoutNameToId.put("layout/activity_course_feedback_0", Integer.valueOf((int) R.layout.activity_course_feedback));
            layoutNameToId.put("layout/activity_courses_detail_0", Integer.valueOf((int) R.layout.activity_courses_detail));
            layoutNameToId.put("layout/activity_edit_profile_0", Integer.valueOf((int) R.layout.activity_edit_profile));
            // The spacing of this entry differs from its neighbours, but the entry itself has the
            // same form as the others.
            layoutNameToId.put("layout/activity_event_0",Integer.valueOf((int) R.layout.activity_event) );
            layoutNameToId.put("layout/activity_events_details_0", Integer.valueOf((int) R.layout.activity_events_details));
            layoutNameToId.put("layout/activity_feedback_0", Integer.valueOf((int) R.layout.activity_feedback));
            layoutNameToId.put("layout/activity_full_screen_overlay_0", Integer.valueOf((int) R.layout.activity_full_screen_overlay));
            layoutNameToId.put("layout/activity_guided_test_0", Integer.valueOf((int) R.layout.activity_guided_test));
            layoutNameToId.put("layout/activity_image_viewer_0", Integer.valueOf((int) R.layout.activity_image_viewer));
            layoutNameToId.put("layout/activity_infince_login_0", Integer.valueOf((int) R.layout.activity_infince_login));
            layoutNameToId.put("layout/activity_last_course_0", Integer.valueOf((int) R.layout.activity_last_course));
            layoutNameToId.put("layout/activity_leader_board_0", Integer.valueOf((int) R.layout.activity_leader_board));
            layoutNameToId.put("layout/activity_learn_0", Integer.valueOf((int) R.layout.activity_learn));
            layoutNameToId.put("layout/activity_learning_path_0", Integer.valueOf((int) R.layout.activity_learning_path));
            layoutNameToId.put("layout/activity_learning_path_completion_0", Integer.valueOf((int) R.layout.activity_learning_path_completion));
            layoutNameToId.put("layout/activity_learning_path_completion2_0", Integer.valueOf((int) R.layout.activity_learning_path_completion2));
            layoutNameToId.put("layout/activity_learning_path_unavailble_0", Integer.valueOf((int) R.layout.activity_learning_path_unavailble));
            layoutNameToId.put("layout/activity_login_0",Integer.valueOf((int) R.layout.activity_login) );
            layoutNameToId.put("layout/activity_my_course_details_0", Integer.valueOf((int) R.layout.activity_my_course_details));
            layoutNameToId.put("layout/activity_new_user_profile_0", Integer.valueOf((int) R.layout.activity_new_user_profile));
            layoutNameToId.put("layout/activity_play_vimeo_0", Integer.valueOf((int) R.layout.activity_play_vimeo));
            layoutNameToId.put("layout/activity_ppt_0", Integer.valueOf((int) R.layout.activity_ppt));
            layoutNameToId.put("layout/activity_public_vimeo_0", Integer.valueOf((int) R.layout.activity_public_vimeo));
            layoutNameToId.put("layout/activity_scorm_0", Integer.valueOf((int) R.layout.activity_scorm));
            layoutNameToId.put("layout/activity_session_detail_0", Integer.valueOf((int) R.layout.activity_session_detail));
            layoutNameToId.put("layout/activity_snippet_detail_0", Integer.valueOf((int) R.layout.activity_snippet_detail));
            layoutNameToId.put("layout/activity_test_0",Integer.valueOf((int) R.layout.activity_test) );
            layoutNameToId.put("layout/activity_test_result_0", Integer.valueOf((int) R.layout.activity_test_result));
            layoutNameToId.put("layout/activity_topic_landing_page_0", Integer.valueOf((int) R.layout.activity_topic_landing_page));
            layoutNameToId.put("layout/activity_update_0",Integer.valueOf((int) R.layout.activity_update) );
            layoutNameToId.put("layout/activity_video_player_0", Integer.valueOf((int) R.layout.activity_video_player));
            layoutNameToId.put("layout/activity_youtube_player_0", Integer.valueOf((int) R.layout.activity_youtube_player));
            layoutNameToId.put("layout/add_activity_fragment_0", Integer.valueOf((int) R.layout.add_activity_fragment));
            layoutNameToId.put("layout/add_course_fragment_0", Integer.valueOf((int) R.layout.add_course_fragment));
            layoutNameToId.put("layout/all_course_item_0", Integer.valueOf((int) R.layout.all_course_item));
            layoutNameToId.put("layout/all_instructor_led_courses_0", Integer.valueOf((int) R.layout.all_instructor_led_courses));
            layoutNameToId.put("layout/all_learning_path_item_0", Integer.valueOf((int) R.layout.all_learning_path_item));
            layoutNameToId.put("layout/announcement_listing_0", Integer.valueOf((int) R.layout.announcement_listing));
            layoutNameToId.put("layout/answer_recy_item_0", Integer.valueOf((int) R.layout.answer_recy_item));
            layoutNameToId.put("layout/assign_course_fragment_0", Integer.valueOf((int) R.layout.assign_course_fragment));
            layoutNameToId.put("layout/assign_event_fragment_0", Integer.valueOf((int) R.layout.assign_event_fragment));
            layoutNameToId.put("layout/assign_snippet_fragment_0", Integer.valueOf((int) R.layout.assign_snippet_fragment));
            layoutNameToId.put("layout/assignment_doc_green_0", Integer.valueOf((int) R.layout.assignment_doc_green));
            layoutNameToId.put("layout/assignment_doc_item_0", Integer.valueOf((int) R.layout.assignment_doc_item));
            layoutNameToId.put("layout/attendance_success_0", Integer.valueOf((int) R.layout.attendance_success));
            layoutNameToId.put("layout/book_content_item_0",Integer.valueOf((int) R.layout.book_content_item) );
            layoutNameToId.put("layout/book_description_item_0", Integer.valueOf((int) R.layout.book_description_item));
            layoutNameToId.put("layout/book_details_content_item_0", Integer.valueOf((int) R.layout.book_details_content_item));
            layoutNameToId.put("layout/book_sheet_item_content_0", Integer.valueOf((int) R.layout.book_sheet_item_content));
            layoutNameToId.put("layout/book_unit_name_item_0", Integer.valueOf((int) R.layout.book_unit_name_item));
            layoutNameToId.put("layout/bookbottomsheetitem_0", Integer.valueOf((int) R.layout.bookbottomsheetitem));
            layoutNameToId.put("layout/browse_book_item_0", Integer.valueOf((int) R.layout.browse_book_item));
            layoutNameToId.put("layout/course_detail_row_0", Integer.valueOf((int) R.layout.course_detail_row));
            layoutNameToId.put("layout/course_fragment_0",Integer.valueOf((int) R.layout.course_fragment) );
            layoutNameToId.put("layout/create_bottom_sheet_0",Integer.valueOf((int) R.layout.create_bottom_sheet) );
            layoutNameToId.put("layout/custom_copied_toast_0", Integer.valueOf((int) R.layout.custom_copied_toast));
            layoutNameToId.put("layout/custom_gridview_0", Integer.valueOf((int) R.layout.custom_gridview));
            layoutNameToId.put("layout/custom_report_toast_0", Integer.valueOf((int) R.layout.custom_report_toast));
            layoutNameToId.put("layout/custom_toast_layout_0", Integer.valueOf((int) R.layout.custom_toast_layout));
            layoutNameToId.put("layout/default_feed_item_0", Integer.valueOf((int) R.layout.default_feed_item));
            layoutNameToId.put("layout/delete_item_0", Integer.valueOf((int) R.layout.delete_item));
            layoutNameToId.put("layout/delete_todo_0", Integer.valueOf((int) R.layout.delete_todo));
            layoutNameToId.put("layout/disabled_timeline_view_0", Integer.valueOf((int) R.layout.disabled_timeline_view));
            layoutNameToId.put("layout/discussion_fragment_0",Integer.valueOf((int) R.layout.discussion_fragment) );
            layoutNameToId.put("layout/document_viewer_0", Integer.valueOf((int) R.layout.document_viewer));
            layoutNameToId.put("layout/download_dialog_0",Integer.valueOf((int) R.layout.download_dialog) );
            layoutNameToId.put("layout/emp_login_0",Integer.valueOf((int) R.layout.emp_login) );
            layoutNameToId.put("layout/emp_splash_screen_0", Integer.valueOf((int) R.layout.emp_splash_screen));
            layoutNameToId.put("layout/empty_item_0",Integer.valueOf((int) R.layout.empty_item) );
            layoutNameToId.put("layout/enrolled_ilc_detail_activity_0", Integer.valueOf((int) R.layout.enrolled_ilc_detail_activity));
            layoutNameToId.put("layout/error_view_0", Integer.valueOf((int) R.layout.error_view));
            layoutNameToId.put("layout/events_item_0",Integer.valueOf((int) R.layout.events_item) );
            layoutNameToId.put("layout/feed_announcements_0",Integer.valueOf((int) R.layout.feed_announcements) );
            layoutNameToId.put("layout/feed_book_item_0",Integer.valueOf((int) R.layout.feed_book_item) );
            layoutNameToId.put("layout/feed_course_deadline_item_0", Integer.valueOf((int) R.layout.feed_course_deadline_item));
            layoutNameToId.put("layout/feed_course_enrolled_item_0", Integer.valueOf((int) R.layout.feed_course_enrolled_item));
            layoutNameToId.put("layout/feed_course_reccom_0", Integer.valueOf((int) R.layout.feed_course_reccom));
            layoutNameToId.put("layout/feed_event_item_0",Integer.valueOf((int) R.layout.feed_event_item) );
            layoutNameToId.put("layout/feed_journal_item_0", Integer.valueOf((int) R.layout.feed_journal_item));
            layoutNameToId.put("layout/feed_knowledge_area_item_0", Integer.valueOf((int) R.layout.feed_knowledge_area_item));
            layoutNameToId.put("layout/feed_new_course_0", Integer.valueOf((int) R.layout.feed_new_course));
            layoutNameToId.put("layout/feed_new_instructor_led_course_0", Integer.valueOf((int) R.layout.feed_new_instructor_led_course));
            layoutNameToId.put("layout/feed_new_self_ilt_0", Integer.valueOf((int) R.layout.feed_new_self_ilt));
            layoutNameToId.put("layout/feed_snippet_item_0", Integer.valueOf((int) R.layout.feed_snippet_item));
            layoutNameToId.put("layout/feed_snippet_reccom_item_0", Integer.valueOf((int) R.layout.feed_snippet_reccom_item));
            layoutNameToId.put("layout/feed_userbadge_item_0", Integer.valueOf((int) R.layout.feed_userbadge_item));
            layoutNameToId.put("layout/feedback_answer_recy_item_0", Integer.valueOf((int) R.layout.feedback_answer_recy_item));
            layoutNameToId.put("layout/feedback_dialog_0",Integer.valueOf((int) R.layout.feedback_dialog) );
            layoutNameToId.put("layout/feedback_discard_0", Integer.valueOf((int) R.layout.feedback_discard));
            layoutNameToId.put("layout/feedback_message_0", Integer.valueOf((int) R.layout.feedback_message));
            layoutNameToId.put("layout/feedback_question_fragment_0", Integer.valueOf((int) R.layout.feedback_question_fragment));
            layoutNameToId.put("layout/forget_password_0",Integer.valueOf((int) R.layout.forget_password) );
            layoutNameToId.put("layout/fragment_about_learning_0", Integer.valueOf((int) R.layout.fragment_about_learning));
            layoutNameToId.put("layout/fragment_achievements_0", Integer.valueOf((int) R.layout.fragment_achievements));
            layoutNameToId.put("layout/fragment_achivement_0", Integer.valueOf((int) R.layout.fragment_achivement));
            layoutNameToId.put("layout/fragment_add_activity_0", Integer.valueOf((int) R.layout.fragment_add_activity));
            layoutNameToId.put("layout/fragment_add_url_bottom_sheet_0",Integer.valueOf((int) R.layout.fragment_add_url_bottom_sheet) );
            layoutNameToId.put("layout/fragment_add_video_bottom_sheet_0", Integer.valueOf((int) R.layout.fragment_add_video_bottom_sheet));
            layoutNameToId.put("layout/fragment_all_courses_0", Integer.valueOf((int) R.layout.fragment_all_courses));
            layoutNameToId.put("layout/fragment_all_global_search_0", Integer.valueOf((int) R.layout.fragment_all_global_search));
            layoutNameToId.put("layout/fragment_all_instructor_led_courses_0", Integer.valueOf((int) R.layout.fragment_all_instructor_led_courses));
            layoutNameToId.put("layout/fragment_all_todo_0",Integer.valueOf((int) R.layout.fragment_all_todo) );
            layoutNameToId.put("layout/fragment_all_topic_landing_0", Integer.valueOf((int) R.layout.fragment_all_topic_landing));
            layoutNameToId.put("layout/fragment_announcemet_listing_0", Integer.valueOf((int) R.layout.fragment_announcemet_listing));
            layoutNameToId.put("layout/fragment_assignment_0", Integer.valueOf((int) R.layout.fragment_assignment));
            layoutNameToId.put("layout/fragment_book_0",Integer.valueOf((int) R.layout.fragment_book) );
            layoutNameToId.put("layout/fragment_book_detail_bottom_sheet_0", Integer.valueOf((int) R.layout.fragment_book_detail_bottom_sheet));
            layoutNameToId.put("layout/fragment_bottom_sheet_0", Integer.valueOf((int) R.layout.fragment_bottom_sheet));
            layoutNameToId.put("layout/fragment_browse_0", Integer.valueOf((int) R.layout.fragment_browse));
            layoutNameToId.put("layout/fragment_completed_todo_0",Integer.valueOf((int) R.layout.fragment_completed_todo) );
            layoutNameToId.put("layout/fragment_completion_0", Integer.valueOf((int) R.layout.fragment_completion));
            layoutNameToId.put("layout/fragment_content_0", Integer.valueOf((int) R.layout.fragment_content));
            layoutNameToId.put("layout/fragment_course_filter_0",Integer.valueOf((int) R.layout.fragment_course_filter) );
            layoutNameToId.put("layout/fragment_course_landing_0", Integer.valueOf((int) R.layout.fragment_course_landing));
            layoutNameToId.put("layout/fragment_event_0", Integer.valueOf((int) R.layout.fragment_event));
            layoutNameToId.put("layout/fragment_events_bottom_0", Integer.valueOf((int) R.layout.fragment_events_bottom));
            layoutNameToId.put("layout/fragment_global_search_0", Integer.valueOf((int) R.layout.fragment_global_search));
            layoutNameToId.put("layout/fragment_home_0", Integer.valueOf((int) R.layout.fragment_home));
            layoutNameToId.put("layout/fragment_intro_0", Integer.valueOf((int) R.layout.fragment_intro));
            layoutNameToId.put("layout/fragment_journal_0",Integer.valueOf((int) R.layout.fragment_journal) );
            layoutNameToId.put("layout/fragment_journal_todos_0",Integer.valueOf((int) R.layout.fragment_journal_todos) );
            layoutNameToId.put("layout/fragment_language_translate_0", Integer.valueOf((int) R.layout.fragment_language_translate));
            layoutNameToId.put("layout/fragment_learn_0",Integer.valueOf((int) R.layout.fragment_learn) );
            layoutNameToId.put("layout/fragment_learn_browse_0", Integer.valueOf((int) R.layout.fragment_learn_browse));
            layoutNameToId.put("layout/fragment_learning_path_certificate_0", Integer.valueOf((int) R.layout.fragment_learning_path_certificate));
            layoutNameToId.put("layout/fragment_more_bottom_sheet_0", Integer.valueOf((int) R.layout.fragment_more_bottom_sheet));
            layoutNameToId.put("layout/fragment_question_0", Integer.valueOf((int) R.layout.fragment_question));
            layoutNameToId.put("layout/fragment_removed_0", Integer.valueOf((int) R.layout.fragment_removed));
            layoutNameToId.put("layout/fragment_report_snippet_bottom_0", Integer.valueOf((int) R.layout.fragment_report_snippet_bottom));
            layoutNameToId.put("layout/fragment_search_view_0", Integer.valueOf((int) R.layout.fragment_search_view));
            layoutNameToId.put("layout/fragment_session_0",Integer.valueOf((int) R.layout.fragment_session) );
            layoutNameToId.put("layout/fragment_snippet_0", Integer.valueOf((int) R.layout.fragment_snippet));
            layoutNameToId.put("layout/fragment_snippet_filter_0",Integer.valueOf((int) R.layout.fragment_snippet_filter) );
            layoutNameToId.put("layout/fragment_snippets_0", Integer.valueOf((int) R.layout.fragment_snippets));
            layoutNameToId.put("layout/fragment_test_0",Integer.valueOf((int) R.layout.fragment_test) );
            layoutNameToId.put("layout/fragment_todo_0",Integer.valueOf((int) R.layout.fragment_todo) );
            layoutNameToId.put("layout/fragment_todo_bottom_sheet_0",Integer.valueOf((int) R.layout.fragment_todo_bottom_sheet) );
            layoutNameToId.put("layout/fragment_topic_course_filter_0", Integer.valueOf((int) R.layout.fragment_topic_course_filter));
            layoutNameToId.put("layout/fragment_topic_events_bottom_0", Integer.valueOf((int) R.layout.fragment_topic_events_bottom));
            layoutNameToId.put("layout/fragment_topic_snippet_filter_0", Integer.valueOf((int) R.layout.fragment_topic_snippet_filter));
            layoutNameToId.put("layout/fragment_update_0",Integer.valueOf((int) R.layout.fragment_update) );
            layoutNameToId.put("layout/group_recy_item_0",Integer.valueOf((int) R.layout.group_recy_item) );
            layoutNameToId.put("layout/gs_book_fragment_0", Integer.valueOf((int) R.layout.gs_book_fragment));
            layoutNameToId.put("layout/gs_snippet_fragment_0", Integer.valueOf((int) R.layout.gs_snippet_fragment));
            layoutNameToId.put("layout/gs_topic_fragment_0", Integer.valueOf((int) R.layout.gs_topic_fragment));
            layoutNameToId.put("layout/home_my_courses_0",Integer.valueOf((int) R.layout.home_my_courses) );
            layoutNameToId.put("layout/home_page_0",Integer.valueOf((int) R.layout.home_page) );
            layoutNameToId.put("layout/ilc_about_fragment_0", Integer.valueOf((int) R.layout.ilc_about_fragment));
            layoutNameToId.put("layout/ilc_instructor_fragment_0", Integer.valueOf((int) R.layout.ilc_instructor_fragment));
            layoutNameToId.put("layout/ilc_instructor_recy_item_0",Integer.valueOf((int) R.layout.ilc_instructor_recy_item) );
            layoutNameToId.put("layout/ilc_session_recy_item_0", Integer.valueOf((int) R.layout.ilc_session_recy_item));
            layoutNameToId.put("layout/instructor_fragment_0", Integer.valueOf((int) R.layout.instructor_fragment));
            layoutNameToId.put("layout/instructor_recy_item_0",Integer.valueOf((int) R.layout.instructor_recy_item) );
            layoutNameToId.put("layout/instructor_recy_item_grey_0", Integer.valueOf((int) R.layout.instructor_recy_item_grey));
            layoutNameToId.put("layout/invalid_session_0", Integer.valueOf((int) R.layout.invalid_session));
            layoutNameToId.put("layout/item_browse_filter_0",Integer.valueOf((int) R.layout.item_browse_filter) );
            layoutNameToId.put("layout/item_completed_header_0",Integer.valueOf((int) R.layout.item_completed_header) );
            layoutNameToId.put("layout/item_filter_assigned_0",Integer.valueOf((int) R.layout.item_filter_assigned) );
            layoutNameToId.put("layout/item_language_0", Integer.valueOf((int) R.layout.item_language));
            layoutNameToId.put("layout/item_network_state_0", Integer.valueOf((int) R.layout.item_network_state));
            layoutNameToId.put("layout/items_learn_page_0", Integer.valueOf((int) R.layout.items_learn_page));
            layoutNameToId.put("layout/journal_recy_item_0",Integer.valueOf((int) R.layout.journal_recy_item) );
            layoutNameToId.put("layout/journal_timeline_view_0", Integer.valueOf((int) R.layout.journal_timeline_view));
            layoutNameToId.put("layout/journal_todo_item_0",Integer.valueOf((int) R.layout.journal_todo_item) );
            layoutNameToId.put("layout/leader_board_header_0", Integer.valueOf((int) R.layout.leader_board_header));
            layoutNameToId.put("layout/leaderboard_item_0", Integer.valueOf((int) R.layout.leaderboard_item));
            layoutNameToId.put("layout/learn_fragment_0", Integer.valueOf((int) R.layout.learn_fragment));
            layoutNameToId.put("layout/learning_audio_item_0", Integer.valueOf((int) R.layout.learning_audio_item));
            layoutNameToId.put("layout/learning_audio_play_item_0", Integer.valueOf((int) R.layout.learning_audio_play_item));
            layoutNameToId.put("layout/learning_document_item_0", Integer.valueOf((int) R.layout.learning_document_item));
            layoutNameToId.put("layout/learning_image_item_0",Integer.valueOf((int) R.layout.learning_image_item) );
            layoutNameToId.put("layout/learning_path_course_item_0", Integer.valueOf((int) R.layout.learning_path_course_item));
            layoutNameToId.put("layout/learning_path_items_cell_0", Integer.valueOf((int) R.layout.learning_path_items_cell));
            layoutNameToId.put("layout/learning_ppt_item_0", Integer.valueOf((int) R.layout.learning_ppt_item));
            layoutNameToId.put("layout/learning_scorm_item_0",Integer.valueOf((int) R.layout.learning_scorm_item) );
            layoutNameToId.put("layout/learning_text_item_0",Integer.valueOf((int) R.layout.learning_text_item) );
            layoutNameToId.put("layout/learning_url_item_0", Integer.valueOf((int) R.layout.learning_url_item));
            layoutNameToId.put("layout/learning_vimeo_item_0", Integer.valueOf((int) R.layout.learning_vimeo_item));
            layoutNameToId.put("layout/leave_graded_test_0", Integer.valueOf((int) R.layout.leave_graded_test));
            layoutNameToId.put("layout/main_course_item_0",Integer.valueOf((int) R.layout.main_course_item) );
            layoutNameToId.put("layout/main_course_item_completed_0", Integer.valueOf((int) R.layout.main_course_item_completed));
            layoutNameToId.put("layout/main_course_item_disabled_0", Integer.valueOf((int) R.layout.main_course_item_disabled));
            layoutNameToId.put("layout/menu_item_0", Integer.valueOf((int) R.layout.menu_item));
            layoutNameToId.put("layout/network_state_item_0",Integer.valueOf((int) R.layout.network_state_item) );
            layoutNameToId.put("layout/prerequisites_recy_item_0",Integer.valueOf((int) R.layout.prerequisites_recy_item) );
            layoutNameToId.put("layout/profile_achievement_0",Integer.valueOf((int) R.layout.profile_achievement) );
            layoutNameToId.put("layout/profile_achievement_item_0", Integer.valueOf((int) R.layout.profile_achievement_item));
            layoutNameToId.put("layout/profile_fragment_0", Integer.valueOf((int) R.layout.profile_fragment));
            layoutNameToId.put("layout/recent_badge_item_0",Integer.valueOf((int) R.layout.recent_badge_item) );
            layoutNameToId.put("layout/recent_search_0", Integer.valueOf((int) R.layout.recent_search));
            layoutNameToId.put("layout/rvlocked_item_layout_0",Integer.valueOf((int) R.layout.rvlocked_item_layout) );
            layoutNameToId.put("layout/save_test_dialog_0",Integer.valueOf((int) R.layout.save_test_dialog) );
            layoutNameToId.put("layout/schedule_recy_item_0",Integer.valueOf((int) R.layout.schedule_recy_item) );
            layoutNameToId.put("layout/search_books_item_0", Integer.valueOf((int) R.layout.search_books_item));
            layoutNameToId.put("layout/search_course_item_0", Integer.valueOf((int) R.layout.search_course_item));
            layoutNameToId.put("layout/search_courses_0", Integer.valueOf((int) R.layout.search_courses));
            layoutNameToId.put("layout/search_courses_item_0", Integer.valueOf((int) R.layout.search_courses_item));
            layoutNameToId.put("layout/search_events_fragment_0", Integer.valueOf((int) R.layout.search_events_fragment));
            layoutNameToId.put("layout/search_events_item_0", Integer.valueOf((int) R.layout.search_events_item));
            layoutNameToId.put("layout/search_lp_item_0", Integer.valueOf((int) R.layout.search_lp_item));
            layoutNameToId.put("layout/search_snippets_item_0", Integer.valueOf((int) R.layout.search_snippets_item));
            layoutNameToId.put("layout/search_topics_item_0", Integer.valueOf((int) R.layout.search_topics_item));
            layoutNameToId.put("layout/search_user_item_0", Integer.valueOf((int) R.layout.search_user_item));
            layoutNameToId.put("layout/self_enroll_dialog_0",Integer.valueOf((int) R.layout.self_enroll_dialog) );
            layoutNameToId.put("layout/share_bottom_sheet_0",Integer.valueOf((int) R.layout.share_bottom_sheet) );
            layoutNameToId.put("layout/share_red_toast_layout_0", Integer.valueOf((int) R.layout.share_red_toast_layout));
            layoutNameToId.put("layout/share_snippet_0",Integer.valueOf((int) R.layout.share_snippet) );
            layoutNameToId.put("layout/share_toast_layout_0", Integer.valueOf((int) R.layout.share_toast_layout));
            layoutNameToId.put("layout/snippet_deleted_0", Integer.valueOf((int) R.layout.snippet_deleted));
            layoutNameToId.put("layout/snippets_item_0",Integer.valueOf((int) R.layout.snippets_item) );
            layoutNameToId.put("layout/speed_textview_0",Integer.valueOf((int) R.layout.speed_textview) );
            layoutNameToId.put("layout/splash_screen_0", Integer.valueOf((int) R.layout.splash_screen));
            layoutNameToId.put("layout/submission_recy_item_0", Integer.valueOf((int) R.layout.submission_recy_item));
            layoutNameToId.put("layout/submission_recy_item_completed_0", Integer.valueOf((int) R.layout.submission_recy_item_completed));
            layoutNameToId.put("layout/submission_recy_item_pending_0", Integer.valueOf((int) R.layout.submission_recy_item_pending));
            layoutNameToId.put("layout/submission_recy_item_saved_0", Integer.valueOf((int) R.layout.submission_recy_item_saved));
            layoutNameToId.put("layout/submission_viewmore_button_0", Integer.valueOf((int) R.layout.submission_viewmore_button));
            layoutNameToId.put("layout/tag_layout_0", Integer.valueOf((int) R.layout.tag_layout));
            layoutNameToId.put("layout/tag_recy_item_0",Integer.valueOf((int) R.layout.tag_recy_item) );
            layoutNameToId.put("layout/team_recy_item_0",Integer.valueOf((int) R.layout.team_recy_item) );
            layoutNameToId.put("layout/test_attempt_item_0", Integer.valueOf((int) R.layout.test_attempt_item));
            layoutNameToId.put("layout/test_message_0",Integer.valueOf((int) R.layout.test_message) );
            layoutNameToId.put("layout/timeline_view_0", Integer.valueOf((int) R.layout.timeline_view));
            layoutNameToId.put("layout/todo_activity_detail_0", Integer.valueOf((int) R.layout.todo_activity_detail));
            layoutNameToId.put("layout/todo_event_details_0",Integer.valueOf((int) R.layout.todo_event_details) );
            layoutNameToId.put("layout/todo_filter_bottom_0",Integer.valueOf((int) R.layout.todo_filter_bottom) );
            layoutNameToId.put("layout/todo_item_0", Integer.valueOf((int) R.layout.todo_item));
            layoutNameToId.put("layout/todo_snippet_details_0",Integer.valueOf((int) R.layout.todo_snippet_details) );
            layoutNameToId.put("layout/topic_landing_book_0", Integer.valueOf((int) R.layout.topic_landing_book));
            layoutNameToId.put("layout/topic_landing_course_0", Integer.valueOf((int) R.layout.topic_landing_course));
            layoutNameToId.put("layout/topic_landing_event_0",Integer.valueOf((int) R.layout.topic_landing_event) );
            layoutNameToId.put("layout/topic_landing_learning_path_0", Integer.valueOf((int) R.layout.topic_landing_learning_path));
            layoutNameToId.put("layout/topic_landing_snippet_0", Integer.valueOf((int) R.layout.topic_landing_snippet));
            layoutNameToId.put("layout/topic_learning_path_filter_0", Integer.valueOf((int) R.layout.topic_learning_path_filter));
            layoutNameToId.put("layout/video_speed_rate_list_0", Integer.valueOf((int) R.layout.video_speed_rate_list));
        }
    }

    // Names of the bindable properties, indexed by their binding id.
    public static final class BindingPropertyNames {
        /**
         * Binding ids run from 0 to 7 with no gaps, so a capacity of 8 holds every name without
         * the array growing. The index is the binding id. Renumbering an entry changes which name
         * that id resolves to.
         */
        public static final SparseArray<String> propertyNames = new SparseArray<>(8);

        static {
            // Id 0 is "_all", the data-binding id that stands for every property at once. The
            // named properties start at 1.
            propertyNames.put(0, "_all");
            propertyNames.put(1, "coursename");
            propertyNames.put(2, "instructor");
            propertyNames.put(3, "itemsCount");
            propertyNames.put(4, "nextUnitLabel");
            propertyNames.put(5, "nextUnitName");
            propertyNames.put(6, "viewModel");
            // "vm" and "viewModel" are two separate ids with two separate names. They are not
            // aliases, so a lookup by one never finds the other.
            propertyNames.put(7, "vm");
        }
    }
}
