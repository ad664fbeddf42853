/*
 * A serializable message made of string-resource ids, free-text strings and child messages, with
 * an optional title. getText turns the ids into one newline-joined string through a Context and
 * caches it, and equals and hashCode compare that cache together with the title and the three
 * lists. The getters hand out the live lists, so a caller that modifies them changes the message.
 */
package casio.message;

import android.content.Context;

import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Message implements Serializable {
    private String title = "";
    private ArrayList<Integer> ids = new ArrayList<>();
    private ArrayList<String> strings = new ArrayList<>();
    private ArrayList<Message> children = new ArrayList<>();

    public Message() {
    }

    /**
     * Copies the id, string and child lists into new lists but shares the child objects; title and
     * the cached text are not copied, so the copy starts with title "" and text null.
     */
    public Message(Message message) {
        ids = new ArrayList<>(message.ids);
        strings = new ArrayList<>(message.strings);
        children = new ArrayList<>(message.children);
    }

    public Message(int id) {
        ids.add(id);
    }

    /**
     * Cache for getText; once filled it is never recomputed, so ids added later do not appear in
     * the returned text.
     */
    private String text = null;

    /**
     * Throws IndexOutOfBoundsException when no id has been added.
     */
    public int getFirstId() {
        return ids.get(0);
    }

    /**
     * Example: ids for "A" and "B" produce "A\nB"; with no ids the empty string is built and
     * cached. The strings and children lists take no part in the text.
     */
    public String getText(Context context) {
        if (this.text != null) {
            return this.text;
        }

        StringBuilder builder = new StringBuilder();
        for (Integer id : getIds()) {
            if (builder.length() != 0) {
                builder.append("\n");
            }
            builder.append(context.getString(id));
        }
        this.text = builder.toString();
        return this.text;
    }

    public void addId(int id) {
        ids.add(id);
    }

    public void addChild(Message child) {
        // The duplicate test uses equals, so a child structurally equal to one already present is
        // skipped as well as the same instance.
        if (children.contains(child)) return;
        children.add(child);
    }

    public void addString(String s) {
        strings.add(s);
    }

    public void addAllStrings(ArrayList<String> list) {
        strings.addAll(list);
    }

    public void addAllIds(List<Integer> ids) {
        this.ids.addAll(ids);
    }

    public ArrayList<Integer> getIds() {
        return ids;
    }

    /**
     * Removes only the first child that is equal to m.
     */
    public void removeChild(Message m) {
        children.remove(m);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void addAllChildren(List<Message> list) {
        for (Message e : list) {
            addChild(e);
        }
    }

    public ArrayList<String> getStrings() {
        return strings;
    }

    public ArrayList<Message> getChildren() {
        return children;
    }

    public boolean isStringsEmpty() {
        return this.strings.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;

        Message message = (Message) o;

        if (title != null ? !title.equals(message.title) : message.title != null) return false;
        if (getIds() != null ? !getIds().equals(message.getIds()) : message.getIds() != null)
            return false;
        if (getStrings() != null ? !getStrings().equals(message.getStrings()) : message.getStrings() != null)
            return false;
        if (getChildren() != null ? !getChildren().equals(message.getChildren()) : message.getChildren() != null)
            return false;
        return text != null ? text.equals(message.text) : message.text == null;

    }

    protected LineNumberReader reader;

    protected OutputStreamWriter createWriter() {
        return null;
    }

    public OutputStream openStream() {
        return null;
    }


    private Boolean visible;
    private Byte priority;
    private IllegalAccessException error;

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal messages hash alike; filling the text cache
        // changes the hash, which matters if a Message is kept in a hash-based set or as a map
        // key.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (getIds() != null ? getIds().hashCode() : 0);
        result = 31 * result + (getStrings() != null ? getStrings().hashCode() : 0);
        result = 31 * result + (getChildren() != null ? getChildren().hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    protected Number getNumber() {
        return null;
    }

    protected ClassFormatError getError() {
        return null;
    }

    /**
     * Returns the string "null" until getText has filled the cache.
     */
    public String toString() {
        return "" + text;
    }

    public boolean isChildrenEmpty() {
        return children.isEmpty();
    }
}
