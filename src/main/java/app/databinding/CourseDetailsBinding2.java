/*
 * Concrete data binding for a course-details screen that binds three variables (a title string, a
 * subtitle string and an AllCourseDetailsVM) and one nested header binding to its views. Each
 * setter records a bit in dirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits under the lock and updates only the views whose masks they hit. The search field is
 * two-way: edits flow through textWatcher into setTitle, and the title flows back into the field
 * on the next pass. The view model's error-state LiveData is observed as local field 0, and the
 * included header as local field 1.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.course.viewmodel.AllCourseDetailsVM;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

import app.util.BindingAdapters;

public final class CourseDetailsBinding2 extends CourseDetailsBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;

   @Nullable
   public static final SparseIntArray sViewsWithIds;

   /**
    * Created lazily in executeBindings and reused on later passes, with only its view model
    * reference replaced.
    */
   public CourseDetailsClickListener clickHandler;

   // Two-way binding: writes the search field's text back into the title variable
   public final InverseBindingListener textWatcher = new InverseBindingListener() {
      // Reads the field's current text and routes it through setTitle, which sets bit 16 and
      // requests a rebind, so the title variable follows the user's edits.
      @Override
      public final void onChange() {
         CourseDetailsBinding2 binding = CourseDetailsBinding2.this;
         String text = TextViewBindingAdapter.getTextString(binding.searchField);
         String currentTitle = binding.mTitle;
         if (binding != null) {
            binding.setTitle(text);
         }
      }
   };

   /**
    * Bits: 1 error-state LiveData changed, 2 header changed, 4 subtitle, 8 view model, 16 title,
    * 32 full invalidation. Starts with every bit set; the constructor's invalidateAll then
    * replaces it with 32.
    */
   public long dirtyFlags = -1L;

   @NonNull
   public final USTextView searchField;

   public CourseDetailsBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings walks the inflated tree once and fills a 28-slot array: tagged views and the
      // include sit at fixed indices, id-only views at the slots given by sViewsWithIds.
      this(root, bindingComponent, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
   }

   private CourseDetailsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot 5 is a view found by id and bound on the spot with FrameTextBinding.bind, so an
      // absent view gives null there; slot 6 already holds the included header binding.
      super(bindingComponent, root,
            (CollapsingToolbarLayout) bindings[9],
            bindings[5] != null ? FrameTextBinding.bind((View) bindings[5]) : null,
            (CoordinatorLayout) bindings[7],
            (ImageView) bindings[10],
            (ProfileCardBinding4) bindings[6],
            (RelativeLayout) bindings[13],
            (RelativeLayout) bindings[17],
            (RelativeLayout) bindings[15],
            (ImageView) bindings[18],
            (RelativeLayout) bindings[0],
            (RecyclerView) bindings[27],
            (RecyclerView) bindings[20],
            (USTextView) bindings[4],
            (ChipGroup) bindings[26],
            (Toolbar) bindings[11],
            (USTextView) bindings[23],
            (WebTextView) bindings[24],
            (USTextView) bindings[2],
            (USTextView) bindings[19],
            (USTextView) bindings[25]);
      AppBarLayout appBarLayout = (AppBarLayout) bindings[8];
      ImageView firstImageView = (ImageView) bindings[14];
      LinearLayout linearLayout = (LinearLayout) bindings[22];
      NestedScrollView scrollView = (NestedScrollView) bindings[12];
      ImageView secondImageView = (ImageView) bindings[16];
      View view = (View) bindings[21];
      // Makes this binding the header's container, so the header's rebind requests go through this
      // one.
      setContainedBinding(this.courseHeader);
      this.loadingLayout.setTag((Object)null);
      this.searchField = (USTextView) bindings[1];
      this.searchField.setTag((Object)null);
      ((LinearLayout) bindings[3]).setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.durationView.setTag((Object)null);
      setRootTag(root);
      // Sets the flags to 32 so the first executeBindings applies every binding and installs the
      // text watcher.
      this.invalidateAll();
   }

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(28);
      // The view in slot 0 contains one include; its binding is stored in slot 6 and inflated from
      // the layout resource given last.
      sIncludes.setIncludes(0, new String[]{"delete_item"}, new int[]{6}, new int[]{2131558536});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362122, 5);
      sViewsWithIds.put(2131362159, 7);
      sViewsWithIds.put(2131361917, 8);
      sViewsWithIds.put(2131362074, 9);
      sViewsWithIds.put(2131362306, 10);
      sViewsWithIds.put(2131363303, 11);
      sViewsWithIds.put(2131362939, 12);
      sViewsWithIds.put(2131362588, 13);
      sViewsWithIds.put(2131361920, 14);
      sViewsWithIds.put(2131362660, 15);
      sViewsWithIds.put(2131362986, 16);
      sViewsWithIds.put(2131362646, 17);
      sViewsWithIds.put(2131362784, 18);
      sViewsWithIds.put(2131363433, 19);
      sViewsWithIds.put(2131363114, 20);
      sViewsWithIds.put(2131363633, 21);
      sViewsWithIds.put(2131362673, 22);
      sViewsWithIds.put(2131363376, 23);
      sViewsWithIds.put(2131363387, 24);
      sViewsWithIds.put(2131363507, 25);
      sViewsWithIds.put(2131363250, 26);
      sViewsWithIds.put(2131363059, 27);
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.courseHeader.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setSubtitle(@Nullable String subtitle) {
      this.mSubtitle = subtitle;
      synchronized(this) {
         // Bit 4 is caught only by mask 36 in executeBindings, which then rewrites just
         // durationView.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.instructor);
      super.requestRebind();
   }

   @Override
   public final void setTitle(@Nullable String title) {
      this.mTitle = title;
      synchronized(this) {
         // Bit 16 hits mask 48 only: setTitle("Java") alone gives flags 16, so the next pass
         // writes the search field and skips the view-model, listener and subtitle steps.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(BR.coursename);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(@Nullable AllCourseDetailsVM viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 8 hits masks 41 and 40, so a new view model refreshes the error-state registration,
         // the click listener and titleView's visibility.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(BR.vm);
      super.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns instead of ORing: 32 is in every mask used by executeBindings, so all steps run
         // anyway.
         this.dirtyFlags = 32L;
      }

      // The header keeps its own flags and must be invalidated separately.
      this.courseHeader.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.courseHeader.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Dispatches by BR id to the typed setter; returns false for any other id, and a value of
      // the wrong type fails at the cast.
      boolean variableSet = true;
      if (BR.instructor == variableId) {
         this.setSubtitle((String)variable);
      } else if (BR.vm == variableId) {
         this.setViewModel((AllCourseDetailsVM)variable);
      } else if (BR.coursename == variableId) {
         this.setTitle((String)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch (localFieldId) {
         case 0:
            MutableLiveData<?> errorStateData = (MutableLiveData<?>)object;
            // Field id 0 means the LiveData value itself changed; any other id is ignored.
            if (fieldId != 0) {
               return false;
            }

            synchronized(this) {
               // Bit 1 is in mask 41, so an error-state change reruns the view-model block and the
               // visibility update.
               this.dirtyFlags |= 1L;
               changed = true;
               return changed;
            }
         case 1:
            ProfileCardBinding4 header = (ProfileCardBinding4)object;
            // Only a whole-binding change from the header counts; bit 2 matches no mask in
            // executeBindings, where the header is rebound at the end regardless.
            if (fieldId == BR._all) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  changed = true;
                  return changed;
               }
            }

            return changed;
         default:
            return false;
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Flags are copied and cleared under the lock the setters use, so a bit set by a concurrent
      // setter is either taken by this pass or left for the next.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String subtitle = this.mSubtitle;
      AllCourseDetailsVM viewModel = this.mViewModel;
      String title = this.mTitle;
      // 36 is 32|4 and 41 is 32|8|1: subtitle work runs on full invalidation or a subtitle change,
      // view-model work on full invalidation, a new view model or an error-state change.
      long subtitleFlags = flags & 36L;
      long viewModelFlags = flags & 41L;
      CourseDetailsClickListener listener;
      MutableLiveData<Boolean> errorState;
      if (viewModelFlags != 0L) {
         // The listener is only rebuilt when mask 40 is hit; when only the error state fired,
         // listener stays null but mask 40 is also clear below, so titleView keeps its current
         // listener.
         if ((flags & 40L) != 0L && viewModel != null) {
            listener = this.clickHandler;
            if (listener == null) {
               listener = new CourseDetailsClickListener();
               this.clickHandler = listener;
            }

            listener.courseDetails = viewModel;
         } else {
            listener = null;
         }

         if (viewModel != null) {
            errorState = viewModel.getErrorState();
         } else {
            errorState = null;
         }

         // Moves the local field 0 observation to the current LiveData, or drops it when null;
         // this is what later drives onFieldChange case 0.
         this.updateLiveDataRegistration(0, errorState);
         if (errorState != null) {
            Boolean errorStateValue = errorState.getValue();
         }
      } else {
         errorState = null;
         listener = null;
      }

      if ((flags & 48L) != 0L) {
         // Also the return leg of the two-way binding after textWatcher calls setTitle.
         TextViewBindingAdapter.setText(this.searchField, title);
      }

      if ((32L & flags) != 0L) {
         // Installed only on full invalidation, since the watcher stays attached to the view
         // between passes.
         TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, this.textWatcher);
      }

      if ((40L & flags) != 0L) {
         // With a null view model this passes null and clears the click listener.
         this.titleView.setOnClickListener(listener);
      }

      if (viewModelFlags != 0L) {
         BindingAdapters.setVisibility(this.titleView, errorState);
      }

      if (subtitleFlags != 0L) {
         TextViewBindingAdapter.setText(this.durationView, subtitle);
      }

      // The header's pending bindings run every pass, independent of this binding's flags.
      executeBindingsOn(this.courseHeader);
   }

   /**
    * Forwards each click to onEnrollClick on the view model currently stored in courseDetails,
    * which executeBindings assigns before the listener is attached.
    */
   public static final class CourseDetailsClickListener implements View.OnClickListener {
      public AllCourseDetailsVM courseDetails;

      @Override
      public final void onClick(View view) {
         courseDetails.onEnrollClick(view);
      }
   }
}
