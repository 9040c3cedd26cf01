package com.drarerix.camera.beans.store;

/** The states of MultifunctionalProgressBar. */
public enum DownLoadStatus {
    NO_START, STARTING, PAUSE, FINISH
}
