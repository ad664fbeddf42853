package casio.catalog;

import casio.message.Advertisement;
import casio.message.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility for catalog, make the groups has more than 1 children command
 */
public class CatalogFlattener {


    /**
     * Make a group no longer have 1 children
     *
     * @param group message of group view
     */
    private static void flattenGroup(Message group) {
        if (group.isStringsEmpty() && group.getChildren().size() == 1) {
            Message child = group.getChildren().get(0);
            if (child.isChildrenEmpty()) {
                group.addAllIds(child.getIds());
                group.addAllStrings(child.getStrings());
                group.getChildren().clear();
            } else {
                flattenGroup(child);
            }
        } else {
            CatalogFlattener.flattenAll(group.getChildren());
        }
    }

    /**
     * Insert an advertisement before the first and then every fifth entry that has strings
     * @param catalog catalog
     */
    public static void insertPlaceholders(ArrayList<Message> catalog) {
        int insertCount = 0;

        int itemCount = 0;

        for (int i = 0; i < catalog.size(); i++) {
            Message msg = catalog.get(i);
            if (!msg.isStringsEmpty()) {
                if (itemCount%5 == 0){
                    insertCount++;
                    catalog.add(i, new Advertisement());
                    i++;
                }
                itemCount++;
            }
        }
        //nothing was inserted, append one advertisement at the end
        if (insertCount == 0) {
            catalog.add(new Advertisement());
        }
    }

    /**
     * Make all group no longer have 1 children
     * @param catalog catalog
     */
    public static void flattenAll(List<Message> catalog) {
        for (Message group : catalog) {
            flattenGroup(group);
        }
    }
}
