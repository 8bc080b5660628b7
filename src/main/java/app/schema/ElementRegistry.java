/*
 * Collects named child descriptors for one serial type in four lists that stay index-aligned:
 * names, elements, elementAnnotations and elementOptional. nameSet rejects duplicate names, and
 * annotations starts as q_2.g.
 */
package app.schema;

import app.check.CoroutineErrors;
import gb.q_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ElementRegistry {
    public final String name;
    public List annotations;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList elements;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptional;

    public ElementRegistry(String str) {
        this.name = str;
        this.annotations = q_2.g;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.elements = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    /**
     * A null registry or descriptor throws before anything is changed.
     */
    public static void register(ElementRegistry elementRegistry, String str, ElementDescriptor elementDescriptor) {
        elementRegistry.getClass();
        elementDescriptor.getClass();
        // add returns false for a repeated name, so all four lists stay aligned. Registering "id"
        // twice leaves them unchanged and fails with "Element with name 'id' is already registered
        // in " plus the registry name.
        if (elementRegistry.nameSet.add(str)) {
            elementRegistry.names.add(str);
            elementRegistry.elements.add(elementDescriptor);
            elementRegistry.elementAnnotations.add(q_2.g);
            elementRegistry.elementOptional.add(Boolean.valueOf(false));
            return;
        }
        CoroutineErrors.fail("Element with name '", str, "' is already registered in ", elementRegistry.name);
    }
}
