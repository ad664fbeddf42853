/*
 * Keeps the project page addresses and the feedback recipient address as constants that other
 * helpers share; the class never assigns its instance fields, and its four methods return null.
 */
package casio.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.NotActiveException;

public class ProjectLinks {
    /**
     * FeedbackHelper.openTranslationPage opens this address through openUrl.
     */
    public static final String PROJECT_URL = "http://translate.example/collaboration/project/259731";
    public static final String PROJECT_URL_2 = "https://translate.example/collaboration/project?id=345641";
    public static final String PROJECT_URL_3 = "https://translate.example/collaboration/project?id=345645";
    /**
     * The recipient of the email that FeedbackHelper.sendFeedbackEmail builds.
     */
    public static final String DEVELOPER_EMAIL = "developer@mail.example";

    public StringBuffer logBuffer;

    public LinkageError linkageError;

    protected FilterInputStream inputStream;

    private BufferedReader reader;

    public ProjectLinks() {
    }

    private IOException createIoError() {
        return null;
    }

    private BufferedInputStream createBufferedInput() {
        return null;
    }

    public NotActiveException createNotActiveError() {
        return null;
    }

    public BufferedInputStream createInput() {
        return null;
    }
}
