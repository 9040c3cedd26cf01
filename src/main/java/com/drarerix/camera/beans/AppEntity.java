package com.drarerix.camera.beans;

/** Holder of the app's small entity types. */
public class AppEntity {

    /** What the user sends from the feedback screen. */
    public static class Feedback {
        public String content;
        public String contact;
    }
}
