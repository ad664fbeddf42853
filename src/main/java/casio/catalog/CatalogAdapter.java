/*
 * Feeds an ExpandableListView from a list of Message groups. Each group row shows its first
 * string-resource id. Each child row, taken from the group's getChildren list, shows that
 * resource's text with a leading single-digit number removed and its first letter capitalized. Row
 * views are inflated only when the list offers no recycled view, and every group and child lookup
 * goes through getGroupItem, so positions index straight into the stored list.
 */
package casio.catalog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralbero.calc.ti36.R;

import casio.message.Message;

import org.apache.commons.lang3.StringUtils;

import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.util.List;

/**
 * Adapter for {@link android.widget.ExpandableListView} display catalog
 */
public class CatalogAdapter extends BaseExpandableListAdapter {

    protected RandomAccessFile file;



    protected Writer writer;
    protected LineNumberReader reader;
    private List<Message> groups;
    private PrintStream printStream;

    /**
     * The given list is kept as the adapter's data; getGroupCount and every lookup read it
     * directly.
     */
    public CatalogAdapter(List<Message> groups) {
        this.groups = groups;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private ObjectStreamField createStreamField() {

        return null;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts children through getGroupItem; a position outside the list throws
        // IndexOutOfBoundsException.
        return getGroupItem(groupPosition).getChildren().size();
    }

    public Message getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    public Message getChildItem(int groupPosition, int childPosition) {
        // Follows the same path as getChildrenCount, then indexes the group's children list by
        // childPosition.
        return getGroupItem(groupPosition).getChildren().get(childPosition);
    }

    public LineNumberReader createReader() {

        return null;
    }

    public CloneNotSupportedException createCloneError() {

        return null;
    }

    protected StringBuffer createBuffer() {

        return null;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 1L;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 2L;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        // Inflates only when no recycled row is supplied; a reused row keeps its layout and only
        // its title text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.evpxodjtyigok_qakfgg_arkisuonddwsmcydoefyqr_edvdnn__e, parent, false);
        }
        TextView txtTitle = convertView.findViewById(R.id.txt_title);
        // Any failure while resolving the child or its text, such as a bad position or resource
        // id, is printed and the row is returned without a new title.
        try {
            Message childItem = getChildItem(groupPosition, childPosition);
            String fullTitle = parent.getContext().getString(childItem.getFirstId());
            // strip a leading "1. " style numbering
            fullTitle = fullTitle.replaceAll("^[0-9]\\.\\s*", "");
            // Upper-cases only the first character, so "sine rule" becomes "Sine rule"; the rest
            // is left as written.
            fullTitle = StringUtils.capitalize(fullTitle);
            txtTitle.setText(fullTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pzhzlkhmdupzveyzhsuijbql_vxddzhrf_ojpriihtkmgg_zbegew, parent, false);
        }
        TextView txtTitle = convertView.findViewById(R.id.txt_title);
        // getFirstId is passed to setText as a resource id, the same id the child rows resolve
        // with getString; unlike the child rows, this call is not wrapped in try.
        txtTitle.setText(this.getGroupItem(groupPosition).getFirstId());
        return convertView;
    }


}
