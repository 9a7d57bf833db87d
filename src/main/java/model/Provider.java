/*
 * Contract for supplying a single model, annotated as never null.
 */
package model;

import org.jetbrains.annotations.NotNull;

public interface Provider {
    @NotNull
    Model getModel();
}
