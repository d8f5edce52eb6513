/*
 * Inverse-binding listener that copies the current text of a SearchBarBinding's searchInput into
 * the bound view model's query on every change.
 */
package app.databinding;

public final class SearchTextListener implements androidx.databinding.InverseBindingListener {
        public final SearchBarBinding binding;

        public SearchTextListener(SearchBarBinding binding) {
            // The binding is kept so each change can read both the input view and whichever view
            // model is current at that moment.
            this.binding = binding;
        }

        @Override
        public void onChange() {
            // Inverse of binding.searchViewModel.query
            //         is binding.searchViewModel.query = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.searchInput);
            // localize variables for thread safety
            // binding.searchViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // binding.searchViewModel
            com.syrenor.upskill.view.search.SearchVM viewModel = binding.searchViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the typed text is dropped and nothing is stored.
            if (viewModelJavaLangObjectNull) {
                viewModel.setQuery(callbackArg_0);
            }
        }
    }
