package casio.programming.help.model;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The function help pages shipped in the assets under help/functions/, one page per function,
 * named after it. The list is read once and kept; find looks a function up in it.
 */
public class DocumentRepository {
    private static final String FOLDER = "help/functions";
    private static ArrayList<FunctionInfo> documents;

    public static ArrayList<FunctionInfo> load(Context context) {
        if (documents == null) {
            initialize(context);
        }
        return documents == null ? new ArrayList<FunctionInfo>() : documents;
    }

    public static void initialize(Context context) {
        if (context == null) {
            return;
        }
        ArrayList<FunctionInfo> list = new ArrayList<>();
        try {
            String[] files = context.getAssets().list(FOLDER);
            if (files != null) {
                Arrays.sort(files);
                for (String file : files) {
                    if (file.endsWith(".xml")) {
                        String name = file.substring(0, file.length() - 4);
                        list.add(new FunctionInfo(name, name, readDescription(context, FOLDER + "/" + file)));
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        documents = list;
    }

    /**
     * A page's description: the text of its first {@code <text>}, or null when it has none.
     */
    private static String readDescription(Context context, String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "text".equals(parser.getName())) {
                    return parser.nextText().trim();
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The function of that name, or null when it has no page or nothing was loaded.
     */
    public static FunctionInfo find(String name) {
        if (documents != null) {
            for (FunctionInfo info : documents) {
                if (info.getName().equals(name)) {
                    return info;
                }
            }
        }
        return null;
    }
}
