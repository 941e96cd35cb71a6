/*
 * Builds the navigation request that goes from the search list screen to the detail screen with an
 * idPost. The factory method creates an ActionListPencarianFragmentToDetailFragment. It pairs the
 * action id R.id.action_listPencarianFragment_to_detailFragment with a Bundle whose key "idPost"
 * matches what DetailFragmentArgs.fromBundle requires.
 */
package com.britelix.kamusit.pencarian;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.britelix.kamusit.R;

import java.util.HashMap;

public class ListPencarianFragmentDirections {
  private ListPencarianFragmentDirections() {
  }

  @NonNull
  public static ActionListPencarianFragmentToDetailFragment actionListPencarianFragmentToDetailFragment(
      @Nullable String idPost) {
    // A null id is accepted and forwarded; the receiving side gets a present key with a null
    // value.
    return new ActionListPencarianFragmentToDetailFragment(idPost);
  }

  public static class ActionListPencarianFragmentToDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionListPencarianFragmentToDetailFragment(@Nullable String idPost) {
      // Always put, so getArguments always carries "idPost" and DetailFragmentArgs.fromBundle does
      // not throw for a missing key.
      this.arguments.put("idPost", idPost);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionListPencarianFragmentToDetailFragment setIdPost(@Nullable String idPost) {
      this.arguments.put("idPost", idPost);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A new Bundle is built on each call from the current map, so it reflects the latest
      // setIdPost.
      if (arguments.containsKey("idPost")) {
        String idPost = (String) arguments.get("idPost");
        __result.putString("idPost", idPost);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation graph resolves this id to the destination; this class stores no destination
      // of its own.
      return R.id.action_listPencarianFragment_to_detailFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIdPost() {
      return (String) arguments.get("idPost");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionListPencarianFragmentToDetailFragment that = (ActionListPencarianFragmentToDetailFragment) object;
      if (arguments.containsKey("idPost") != that.arguments.containsKey("idPost")) {
        return false;
      }
      if (getIdPost() != null ? !getIdPost().equals(that.getIdPost()) : that.getIdPost() != null) {
        return false;
      }
      // Two actions from different sources that carry the same id are still unequal if their
      // action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIdPost() != null ? getIdPost().hashCode() : 0);
      // For idPost "a" the result is 31*(31 + 97) + actionId = 3968 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionListPencarianFragmentToDetailFragment(actionId=" + getActionId() + "){"
          + "idPost=" + getIdPost()
          + "}";
    }
  }
}
