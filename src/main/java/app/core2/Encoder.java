package app.core2;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Interface for a class that can write data of a given type to a file.
 *
 * @param <T> the type of the data being written.
 */
public interface Encoder<T> {

  /**
   * Writes the given data to the given file and returns True if the write completed
   * successfully and should be committed.
   *
   * @param data The data to write.
   * @param file The File to write the data to.
   * @param options The set of options to apply when encoding.
   */
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
