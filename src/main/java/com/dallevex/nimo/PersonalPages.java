/*
 * Maps fourteen page names to fully qualified class names held as plain strings. The Personal
 * annotation type declares interface fields, and each one calls a getter on its nested Companion.
 * Reading Personal.Companion.INSTANCE loads Companion, whose static block assigns every private
 * string once, so the getters return filled values by the time Personal's fields are set.
 * Companion mirrors a Kotlin companion object and has a private constructor.
 */
package com.dallevex.nimo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

@Metadata
public final class PersonalPages {
    @Retention(RetentionPolicy.SOURCE)
    @Metadata
    public @interface Personal {
        // Qualified so that the name is not a self-reference to this field's own initializer.
        public static final Companion Companion = Personal.Companion.INSTANCE;
        // The page names as Kotlin callers read them (Personal.PERSONAL_PAGE ...).
        String ANCHOR_THIRD_DETAIL = Companion.getANCHOR_THIRD_DETAIL();
        /**
         * These values come from method calls, so they are not compile-time constants. Readers
         * fetch them at run time, and the first read initializes Personal and, through it,
         * Companion, so edits to the strings take effect without recompiling callers.
         */
        String ANCHOR_THIRD_LIST = Companion.getANCHOR_THIRD_LIST();
        String DYNAMIC_POST_ACTIVITY = Companion.getDYNAMIC_POST_ACTIVITY();
        String PERSONAL_ALBUM_ACTIVITY = Companion.getPERSONAL_ALBUM_ACTIVITY();
        String PERSONAL_CLIP = Companion.getPERSONAL_CLIP();
        String PERSONAL_DYNAMIC_IMAGE_DIALOG = Companion.getPERSONAL_DYNAMIC_IMAGE_DIALOG();
        String PERSONAL_FOLLOW_LIST = Companion.getPERSONAL_FOLLOW_LIST();
        String PERSONAL_HASH_TAG_ACTIVITY = Companion.getPERSONAL_HASH_TAG_ACTIVITY();
        String PERSONAL_HASH_TAG_DIALOG = Companion.getPERSONAL_HASH_TAG_DIALOG();
        String PERSONAL_IMG_VIEW_ACTIVITY = Companion.getPERSONAL_IMG_VIEW_ACTIVITY();
        String PERSONAL_PAGE = Companion.getPERSONAL_PAGE();
        String POST_LIST_ACTIVITY = Companion.getPOST_LIST_ACTIVITY();
        String PRIVACY_PERSONAL_INFO_EDIT = Companion.getPRIVACY_PERSONAL_INFO_EDIT();
        String STREAMER_DESC = Companion.getSTREAMER_DESC();

        @Metadata
        final class Companion {
            private static final String ANCHOR_THIRD_DETAIL;
            private static final String ANCHOR_THIRD_LIST;
            private static final String DYNAMIC_POST_ACTIVITY;
            /**
             * Assigned in the static block before the strings; it is the only Companion ever
             * constructed, because the constructor is private.
             */
            static final Companion INSTANCE;
            private static final String PERSONAL_ALBUM_ACTIVITY;
            private static final String PERSONAL_CLIP;
            private static final String PERSONAL_DYNAMIC_IMAGE_DIALOG;
            private static final String PERSONAL_FOLLOW_LIST;
            private static final String PERSONAL_HASH_TAG_ACTIVITY;
            private static final String PERSONAL_HASH_TAG_DIALOG;
            private static final String PERSONAL_IMG_VIEW_ACTIVITY;
            private static final String PERSONAL_PAGE;
            private static final String POST_LIST_ACTIVITY;
            private static final String PRIVACY_PERSONAL_INFO_EDIT;
            private static final String STREAMER_DESC;

            private Companion() {
            }

            /**
             * Each getter just returns the matching field, and every field is non-null once
             * Companion's static block has finished.
             */
            public final String getANCHOR_THIRD_DETAIL() {
                return ANCHOR_THIRD_DETAIL;
            }

            public final String getANCHOR_THIRD_LIST() {
                return ANCHOR_THIRD_LIST;
            }

            public final String getDYNAMIC_POST_ACTIVITY() {
                return DYNAMIC_POST_ACTIVITY;
            }

            public final String getPERSONAL_ALBUM_ACTIVITY() {
                return PERSONAL_ALBUM_ACTIVITY;
            }

            public final String getPERSONAL_CLIP() {
                return PERSONAL_CLIP;
            }

            public final String getPERSONAL_DYNAMIC_IMAGE_DIALOG() {
                return PERSONAL_DYNAMIC_IMAGE_DIALOG;
            }

            public final String getPERSONAL_FOLLOW_LIST() {
                return PERSONAL_FOLLOW_LIST;
            }

            public final String getPERSONAL_HASH_TAG_ACTIVITY() {
                return PERSONAL_HASH_TAG_ACTIVITY;
            }

            public final String getPERSONAL_HASH_TAG_DIALOG() {
                return PERSONAL_HASH_TAG_DIALOG;
            }

            public final String getPERSONAL_IMG_VIEW_ACTIVITY() {
                return PERSONAL_IMG_VIEW_ACTIVITY;
            }

            public final String getPERSONAL_PAGE() {
                return PERSONAL_PAGE;
            }

            public final String getPOST_LIST_ACTIVITY() {
                return POST_LIST_ACTIVITY;
            }

            public final String getPRIVACY_PERSONAL_INFO_EDIT() {
                return PRIVACY_PERSONAL_INFO_EDIT;
            }

            public final String getSTREAMER_DESC() {
                return STREAMER_DESC;
            }

            static {
                // Runs once, when Companion is first used, which the Personal.Companion field
                // forces. Each final field is assigned exactly here, and leaving one out would
                // fail to compile.
                Companion companion = new Companion();
                INSTANCE = companion;
                // These strings are only text: the compiler does not check that a class with the
                // given name exists, so renaming or moving one of these classes means editing its
                // string by hand.
                PERSONAL_PAGE = "com.dallevex.nimo.mine.ui.personal.activity.PersonalActivity";
                PERSONAL_CLIP = "com.dallevex.nimo.mine.ui.personal.activity.PersonalClipActivity";
                PRIVACY_PERSONAL_INFO_EDIT = "com.dallevex.nimo.mine.ui.PersonalInfoActivity";
                PERSONAL_ALBUM_ACTIVITY = "com.dallevex.nimo.mine.ui.personal.activity.PersonalAlbumActivity";
                DYNAMIC_POST_ACTIVITY = "com.dallevex.nimo.mine.ui.personal.activity.PersonalDynamicPostActivity";
                POST_LIST_ACTIVITY = "com.dallevex.nimo.mine.ui.personal.activity.PersonalDynamicPostListActivity";
                // This value and PERSONAL_HASH_TAG_DIALOG point into a fragment subpackage, while
                // the other entries point into an activity subpackage or the ui package itself.
                PERSONAL_DYNAMIC_IMAGE_DIALOG = "com.dallevex.nimo.mine.ui.personal.fragment.PersonalDynamicImageAlbumDialog";
                PERSONAL_IMG_VIEW_ACTIVITY = "com.dallevex.nimo.mine.ui.personal.activity.PersonalDynamicImageAlbumActivity";
                PERSONAL_HASH_TAG_DIALOG = "com.dallevex.nimo.mine.ui.personal.fragment.PersonalHashTagDialog";
                PERSONAL_HASH_TAG_ACTIVITY = "com.dallevex.nimo.mine.ui.personal.activity.PersonalHashTabActivity";
                PERSONAL_FOLLOW_LIST = "com.dallevex.nimo.mine.ui.personal.activity.PersonalFollowListActivity";
                STREAMER_DESC = "com.dallevex.nimo.mine.ui.AnchorStreamerDescEditActivity";
                ANCHOR_THIRD_DETAIL = "com.dallevex.nimo.mine.ui.AnchorThirdAccountDetailActivity";
                ANCHOR_THIRD_LIST = "com.dallevex.nimo.mine.ui.AnchorThirdAccountListActivity";
            }
        }
    }
}
