/*
 * Holds the arguments for the detail screen, keyed by the string "idPost" in a map that mirrors a
 * Bundle. fromBundle reads a Bundle into the map and toBundle writes it back. The Builder creates
 * or copies an instance. Equality and hashing depend only on the idPost value and whether its key
 * is present.
 */
package com.britelix.kamusit.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DetailFragmentArgs implements NavArgs {
  /**
   * Raw map shared by every accessor; a present key with a null value is different from an absent
   * key.
   */
  private final HashMap arguments = new HashMap();

  private DetailFragmentArgs() {
  }

  private DetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailFragmentArgs __result = new DetailFragmentArgs();
    // Sets the class loader before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked, so a stored null passes and getIdPost later returns
    // null.
    if (bundle.containsKey("idPost")) {
      String idPost;
      idPost = bundle.getString("idPost");
      __result.arguments.put("idPost", idPost);
    } else {
      throw new IllegalArgumentException("Required argument \"idPost\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getIdPost() {
    return (String) arguments.get("idPost");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("idPost")) {
      String idPost = (String) arguments.get("idPost");
      __result.putString("idPost", idPost);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DetailFragmentArgs that = (DetailFragmentArgs) object;
    if (arguments.containsKey("idPost") != that.arguments.containsKey("idPost")) {
      return false;
    }
    // Null-safe comparison: two null ids are equal, and null against a non-null id is not.
    if (getIdPost() != null ? !getIdPost().equals(that.getIdPost()) : that.getIdPost() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For idPost "a" the result is 31*1 + "a".hashCode() = 31 + 97 = 128; a null id gives 31.
    result = 31 * result + (getIdPost() != null ? getIdPost().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DetailFragmentArgs{"
        + "idPost=" + getIdPost()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map, so later setters on the builder leave the original instance unchanged.
     */
    public Builder(DetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@Nullable String idPost) {
      this.arguments.put("idPost", idPost);
    }

    @NonNull
    public DetailFragmentArgs build() {
      // The constructor copies the map, so reusing the builder after build does not change the
      // built instance.
      DetailFragmentArgs result = new DetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIdPost(@Nullable String idPost) {
      this.arguments.put("idPost", idPost);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIdPost() {
      return (String) arguments.get("idPost");
    }
  }
}
