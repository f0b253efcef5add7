/*
 * Value type wrapping a non-null encoding name. Two encodings are equal exactly when their names
 * are equal.
 */
package event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {

  public final String name;

  /** @param name a string that represents the name of this encoding. */
  public Encoding(@NonNull String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    Encoding that = (Encoding) o;
    return this.name.equals(that.name);
  }

  @Override
  public int hashCode() {
    // The hash depends only on name, which keeps it consistent with equals.
    return ((1000003) ^ name.hashCode());
  }

  @NonNull
  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
