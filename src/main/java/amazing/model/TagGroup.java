/*
 * A Folder that also carries a list of tag strings and reports kind 3. It is the child type of
 * every Folder, so its selected size feeds the parent's totals and selection.
 */
package amazing.model;

import java.util.List;

import amazing.codec.ByteStrings;

public class TagGroup extends Folder {

    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public int getKind() {
        return 3;
    }

    @androidx.annotation.NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Tag segments are added only for a non-null list; each tag is followed by a decoded
        // separator.
        if (tags != null) {
            builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            for (String tag : tags) {
                builder.append(tag);
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return ByteStrings.decode(new byte[]{}, new byte[]{}) + builder.toString() + "'"
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + getSelectedSize() + "}";
    }
}
