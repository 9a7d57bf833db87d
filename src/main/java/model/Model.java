package model;

/** The common type of the items a {@link Provider} or an {@link ItemSource} hands out. */
public abstract class Model {
}
