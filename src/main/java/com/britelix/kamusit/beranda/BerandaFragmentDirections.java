/*
 * Builds the navigation requests that leave the home screen. Each static factory returns a
 * NavDirections object whose action id names the nav-graph action and whose getArguments copies
 * the stored values into a Bundle. NavController.navigate reads both. Values wait in a private map
 * until getArguments is called, and nothing changes them after construction.
 */
package com.britelix.kamusit.beranda;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.britelix.kamusit.R;

import java.util.HashMap;

/**
 * Actions leaving the home screen: to the search list (category and/or query) and to a detail.
 */
public class BerandaFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private BerandaFragmentDirections() {
  }

  @NonNull
  public static ActionBerandaFragmentToListPencarianFragment actionBerandaFragmentToListPencarianFragment(
      @Nullable String idKategori, @Nullable String searchInput) {
    return new ActionBerandaFragmentToListPencarianFragment(idKategori, searchInput);
  }

  @NonNull
  public static ActionBerandaFragmentToDetailFragment actionBerandaFragmentToDetailFragment(
      @Nullable String idPost) {
    return new ActionBerandaFragmentToDetailFragment(idPost);
  }

  public static class ActionBerandaFragmentToListPencarianFragment implements NavDirections {
    /**
     * Keys are put even when their value is null, so the containsKey checks below decide what
     * reaches the Bundle, not the values.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBerandaFragmentToListPencarianFragment(@Nullable String idKategori,
        @Nullable String searchInput) {
      // Both keys are put, null included, as ListPencarianFragmentArgs.fromBundle requires them.
      this.arguments.put("id_kategori", idKategori);
      this.arguments.put("searchInput", searchInput);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A key stored with null still passes this check, and putString then writes a null string. A
      // category tile tap leaves searchInput null this way, and the receiver reads it back as
      // null.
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
    public int getActionId() {
      return R.id.action_berandaFragment_to_listPencarianFragment;
    }
  }

  public static class ActionBerandaFragmentToDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBerandaFragmentToDetailFragment(@Nullable String idPost) {
      // The post id travels as a string, for example "13" for the second news row in the home
      // tests.
      this.arguments.put("idPost", idPost);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("idPost")) {
        String idPost = (String) arguments.get("idPost");
        __result.putString("idPost", idPost);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_berandaFragment_to_detailFragment;
    }
  }
}
