/*
 * Holds the two arguments for the search list screen, id_kategori and searchInput, in a map that
 * mirrors a Bundle. fromBundle requires both keys and throws IllegalArgumentException if either is
 * absent. toBundle writes back only the keys the map holds. The Builder creates or copies
 * instances. equals and hashCode cover both values and whether each key is present.
 */
package com.britelix.kamusit.pencarian;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ListPencarianFragmentArgs implements NavArgs {
  /**
   * Keys are "id_kategori" with an underscore and "searchInput" in camel case; every reader and
   * writer must use these exact strings.
   */
  private final HashMap arguments = new HashMap();

  private ListPencarianFragmentArgs() {
  }

  private ListPencarianFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ListPencarianFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ListPencarianFragmentArgs __result = new ListPencarianFragmentArgs();
    // Sets the class loader before the first read so the Bundle can unparcel its contents with
    // this app's classes.
    bundle.setClassLoader(ListPencarianFragmentArgs.class.getClassLoader());
    // Presence alone is checked; a key stored with null passes and the getter returns null.
    if (bundle.containsKey("id_kategori")) {
      String idKategori;
      idKategori = bundle.getString("id_kategori");
      __result.arguments.put("id_kategori", idKategori);
    } else {
      throw new IllegalArgumentException("Required argument \"id_kategori\" is missing and does not have an android:defaultValue");
    }
    // Checked only after id_kategori, so a Bundle missing both keys reports id_kategori first.
    if (bundle.containsKey("searchInput")) {
      String searchInput;
      searchInput = bundle.getString("searchInput");
      __result.arguments.put("searchInput", searchInput);
    } else {
      throw new IllegalArgumentException("Required argument \"searchInput\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getIdKategori() {
    return (String) arguments.get("id_kategori");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSearchInput() {
    return (String) arguments.get("searchInput");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are left out rather than written as null, so a Bundle read here gives back what
    // was stored.
    if (arguments.containsKey("id_kategori")) {
      String idKategori = (String) arguments.get("id_kategori");
      __result.putString("id_kategori", idKategori);
    }
    if (arguments.containsKey("searchInput")) {
      String searchInput = (String) arguments.get("searchInput");
      __result.putString("searchInput", searchInput);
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
    ListPencarianFragmentArgs that = (ListPencarianFragmentArgs) object;
    // Presence is compared first, so an absent key and a key holding null count as different even
    // though both getters return null.
    if (arguments.containsKey("id_kategori") != that.arguments.containsKey("id_kategori")) {
      return false;
    }
    if (getIdKategori() != null ? !getIdKategori().equals(that.getIdKategori()) : that.getIdKategori() != null) {
      return false;
    }
    // searchInput gets the same presence-then-value check as id_kategori.
    if (arguments.containsKey("searchInput") != that.arguments.containsKey("searchInput")) {
      return false;
    }
    if (getSearchInput() != null ? !getSearchInput().equals(that.getSearchInput()) : that.getSearchInput() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIdKategori() != null ? getIdKategori().hashCode() : 0);
    // With both values null the result is 31*(31*1 + 0) + 0 = 961; with only searchInput "a" it is
    // 961 + 97 = 1058.
    result = 31 * result + (getSearchInput() != null ? getSearchInput().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ListPencarianFragmentArgs{"
        + "idKategori=" + getIdKategori()
        + ", searchInput=" + getSearchInput()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ListPencarianFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both keys are put even when null, so build always yields an instance that toBundle writes in
     * full.
     */
    public Builder(@Nullable String idKategori, @Nullable String searchInput) {
      this.arguments.put("id_kategori", idKategori);
      this.arguments.put("searchInput", searchInput);
    }

    @NonNull
    public ListPencarianFragmentArgs build() {
      // The constructor copies the map, so reusing the builder after build leaves the built
      // instance unchanged.
      ListPencarianFragmentArgs result = new ListPencarianFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIdKategori(@Nullable String idKategori) {
      // Replaces any earlier value; there is no way to remove the key, only to set it to null.
      this.arguments.put("id_kategori", idKategori);
      return this;
    }

    @NonNull
    public Builder setSearchInput(@Nullable String searchInput) {
      this.arguments.put("searchInput", searchInput);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIdKategori() {
      return (String) arguments.get("id_kategori");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSearchInput() {
      return (String) arguments.get("searchInput");
    }
  }
}
