/*
 * Concrete SwipeRefreshBinding for a sections layout. The public constructor has mapBindings fill
 * a 14-slot array. The private constructor turns five included layouts, in slots 2 to 6, into
 * typed bindings through the helper methods, casts the remaining slots and passes everything to
 * the base class. It then clears view tags, stores itself on the root and schedules a first
 * rebind. Each helper returns null for an empty slot and throws NullPointerException when a
 * present include lacks a required child. After construction, the dirty flag is the only state.
 */
package app.databinding;

import com.syrenor.upskill.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.syrenor.upskill.view.custom.USTextView;

public final class SectionsFragmentBinding extends SwipeRefreshBinding {
  /**
   * Slot indexes 2 to 13 are listed. Slots 0 and 1 are not, and the constructor reads them as a
   * ConstraintLayout and a LinearLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set; the constructor's invalidateAll sets it to 1 before it can be read.
   */
  public long mDirtyFlags = -1;
  static {
    sViewsWithIds.put(2131363185, 2);
    sViewsWithIds.put(2131362253, 3);
    sViewsWithIds.put(2131362118, 4);
    sViewsWithIds.put(2131362709, 5);
    sViewsWithIds.put(2131361962, 6);
    sViewsWithIds.put(2131363232, 7);
    sViewsWithIds.put(2131362218, 8);
    sViewsWithIds.put(2131362219, 9);
    sViewsWithIds.put(2131363475, 10);
    sViewsWithIds.put(2131363469, 11);
    sViewsWithIds.put(2131362216, 12);
    sViewsWithIds.put(2131363398, 13);
  }

  public SectionsFragmentBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // 14 is the slot count, indexes 0 to 13. With a null include table, the five included roots
    // arrive as plain views and are bound by the helpers below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private SectionsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The helper for each included slot runs before the base constructor, so a present include
    // missing a child aborts construction with NullPointerException. The other slots are cast
    // directly and throw ClassCastException on a type mismatch.
    super(bindingComponent, root
        , bindItemList(bindings[6])
        , bindRecyclerView(bindings[4])
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , bindRecyclerItem(bindings[3])
        , bindItemLesson(bindings[5])
        , bindItemSummary(bindings[2])
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tags left on these views once mapping is done.
    contentLayout.setTag(null);
    // Stores this binding on the root so the root can later be mapped back to it.
    setRootTag(root);
    // Marks the binding dirty and requests the first executeBindings.
    invalidateAll();
  }

  // Binds an included layout, or returns null when the layout holds none.
  @Nullable
  private static ItemListBinding2 bindItemList(@Nullable Object included) {
    // The base constructor then receives null for this layout, so code that reads it must allow
    // for null.
    if (included == null) {
      return null;
    }
    View view = (View) included;
    int id;
    missingId: {
      // id is assigned before each lookup so the code after the labelled block can name the child
      // that was missing.
      id = R.id.image_view_8;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once image_view_8 has been found.
      LinearLayout layout = (LinearLayout) view;

      id = R.id.recycler_view_10;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.name_text_2;
      USTextView textView = ViewBindings.findChildViewById(view, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.website_text;
      USTextView secondTextView = ViewBindings.findChildViewById(view, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The layout is passed twice, once as the root and once as the layout field, so both refer
      // to the same view.
      return new ItemListBinding2(imageView, layout, layout, recyclerView, textView, secondTextView);
    }
    // Reached only through break. For example, if recycler_view_10 is absent, id still holds it
    // and the message ends in id/recycler_view_10.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Nullable
  private static RecyclerViewBinding bindRecyclerView(@Nullable Object included) {
    // An empty slot yields null, and the base constructor receives null for this layout.
    if (included == null) {
      return null;
    }
    View view = (View) included;
    int id;
    missingId: {
      id = R.id.image_view_9;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      // As in bindItemList, the cast is reached only after image_view_9 is found.
      LinearLayout layout = (LinearLayout) view;

      id = R.id.recycler_view_16;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.body_text_3;
      USTextView textView = ViewBindings.findChildViewById(view, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.section_title;
      USTextView secondTextView = ViewBindings.findChildViewById(view, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Both layout arguments are the same view, the root of the include.
      return new RecyclerViewBinding(imageView, layout, layout, recyclerView, textView, secondTextView);
    }
    // The message names whichever id was current at the break. For example, a missing body_text_3
    // yields a message ending in id/body_text_3.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Nullable
  private static RecyclerItemBinding bindRecyclerItem(@Nullable Object included) {
    if (included == null) {
      return null;
    }
    View view = (View) included;
    // Here the cast comes before any child lookup, so a root of the wrong type throws
    // ClassCastException even when a child is also missing.
    LinearLayout layout = (LinearLayout) view;
    int id;
    missingId: {
      id = R.id.recycler_view_17;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The recycler is looked up before the image, the reverse of bindItemList. If both are
      // missing, the error names recycler_view_17.
      id = R.id.image_view_18;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.location_text;
      USTextView textView = ViewBindings.findChildViewById(view, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.section_subtitle;
      USTextView secondTextView = ViewBindings.findChildViewById(view, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The image is still passed first to the constructor, even though it was looked up second.
      return new RecyclerItemBinding(imageView, layout, layout, recyclerView, textView, secondTextView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Nullable
  private static ItemLessonBinding bindItemLesson(@Nullable Object included) {
    // Null for an empty slot, as in the other helpers.
    if (included == null) {
      return null;
    }
    View view = (View) included;
    int id;
    missingId: {
      id = R.id.image_view_10;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast happens only after image_view_10 is found.
      LinearLayout layout = (LinearLayout) view;

      id = R.id.recycler_view_18;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.summary_text_2;
      USTextView textView = ViewBindings.findChildViewById(view, id);
      if (textView == null) {
        break missingId;
      }

      // section_hint is the last check. Reaching the return means all four children exist.
      id = R.id.section_hint;
      USTextView secondTextView = ViewBindings.findChildViewById(view, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Both layout arguments are the include root.
      return new ItemLessonBinding(imageView, layout, layout, recyclerView, textView, secondTextView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Nullable
  private static ItemSummaryBinding bindItemSummary(@Nullable Object included) {
    if (included == null) {
      return null;
    }
    View view = (View) included;
    // Cast before any lookup, so the root type is checked first.
    LinearLayout layout = (LinearLayout) view;
    int id;
    missingId: {
      // The recycler has id item_list_5 and is looked up before the image. If both are missing,
      // the error names item_list_5.
      id = R.id.item_list_5;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.icon_image_5;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.phone_text;
      USTextView textView = ViewBindings.findChildViewById(view, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.description_text_2;
      USTextView secondTextView = ViewBindings.findChildViewById(view, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Argument order matches the other helpers: image, layout twice, recycler, then the two text
      // views in lookup order.
      return new ItemSummaryBinding(imageView, layout, layout, recyclerView, textView, secondTextView);
    }
    // Reached only through break, with id holding the first child not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is written; any nonzero value means pending.
        mDirtyFlags = 0x1L;
    }
    // Requested outside the lock, after the flag is set.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this never requests a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Every variable id is reported as set, but nothing is stored.
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flag without writing to any view.
      mDirtyFlags = 0;
    }
  }
}
