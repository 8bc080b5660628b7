/*
 * Describes a serial type: its name, kind, indexed elements with their names, annotations, nested
 * descriptors and optional flags, and whether it is inline or nullable.
 */
package app.schema;

import app.lessons.we;

import java.util.List;

public interface ElementDescriptor {
    String getSerialName();

    we getKind();

    int getElementsCount();

    String getElementName(int i);

    int getElementIndex(String str);

    List getAnnotations();

    List getElementAnnotations(int i);

    ElementDescriptor getElementDescriptor(int i);

    boolean isElementOptional(int i);

    boolean isInline();

    boolean isNullable();
}
