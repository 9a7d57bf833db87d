/*
 * Contract for supplying a list of models, annotated as never null.
 */
package model;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemSource {
    @NotNull
    List<Model> getItems();
}
