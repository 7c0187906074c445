/*
 * A Folder with an extra text string; toString joins decoded segments with the label, the text and
 * getSelectedSize, so the printed size follows child selection.
 */
package amazing.model;

import amazing.codec.ByteStrings;

public class Caption extends Folder {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @androidx.annotation.NonNull
    @Override
    public String toString() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + getLabel()
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + text + "'"
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + getSelectedSize() + "}";
    }
}
