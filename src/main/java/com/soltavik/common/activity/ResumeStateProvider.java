package com.soltavik.common.activity;

/**
 * An activity that tells whether it is in the resumed state (in the foreground).
 */
public interface ResumeStateProvider {

    boolean isResumed();
}
