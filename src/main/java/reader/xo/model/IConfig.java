package reader.xo.model;

/** The reader's settings store. */
public interface IConfig {
}
