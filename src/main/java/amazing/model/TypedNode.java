/*
 * Serializable root node; kind is never assigned here, so getKind returns 0 unless overridden.
 */
package amazing.model;

import java.io.Serializable;

public class TypedNode implements Serializable {
    private int kind;
    public int getKind() {
        return kind;
    }
}
