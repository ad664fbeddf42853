package casio.programming.help.model;

import android.content.Context;

import java.io.IOException;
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
                        list.add(new FunctionInfo(name, name, null));
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        documents = list;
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
