/*
 * Builds the navigation request that opens the detail screen again from itself with a new idPost.
 * The factory method creates an ActionDetailFragmentSelf. It pairs the action id
 * R.id.action_detailFragment_self with a Bundle of its arguments, which NavController reads
 * through the NavDirections interface.
 */
package com.britelix.kamusit.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.britelix.kamusit.R;

import java.util.HashMap;

public class DetailFragmentDirections {
  private DetailFragmentDirections() {
  }

  @NonNull
  public static ActionDetailFragmentSelf actionDetailFragmentSelf(@Nullable String idPost) {
    // The id may be null; it is stored as is and written to the Bundle as a null string.
    return new ActionDetailFragmentSelf(idPost);
  }

  public static class ActionDetailFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDetailFragmentSelf(@Nullable String idPost) {
      // The key is always put, even for null, so getArguments always includes "idPost".
      this.arguments.put("idPost", idPost);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDetailFragmentSelf setIdPost(@Nullable String idPost) {
      this.arguments.put("idPost", idPost);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it does not change this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("idPost")) {
        String idPost = (String) arguments.get("idPost");
        __result.putString("idPost", idPost);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for this class; equals and hashCode still include it.
      return R.id.action_detailFragment_self;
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
      ActionDetailFragmentSelf that = (ActionDetailFragmentSelf) object;
      if (arguments.containsKey("idPost") != that.arguments.containsKey("idPost")) {
        return false;
      }
      if (getIdPost() != null ? !getIdPost().equals(that.getIdPost()) : that.getIdPost() != null) {
        return false;
      }
      // Compared after the argument, so two actions with the same idPost are still told apart by
      // action id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIdPost() != null ? getIdPost().hashCode() : 0);
      // For idPost null the result is 31*(31*1 + 0) + actionId = 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDetailFragmentSelf(actionId=" + getActionId() + "){"
          + "idPost=" + getIdPost()
          + "}";
    }
  }
}
