/*
 * Lists body language entries in a two-column grid, with a LanguageListAdapter built from the
 * type_body_tab string argument.
 */
package app.translate.pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ListFragmentBinding
import app.ui.languagelist.LanguageListAdapter

class BodyTabFragment : Fragment() {

    private lateinit var binding: ListFragmentBinding
    private lateinit var adapter: LanguageListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments nothing is set up and the list stays empty; a missing key gives the
        // text "null", since toString on a null String? returns that.
        arguments?.let { bundle ->
            val typeBodyTab = bundle.getString("type_body_tab").toString()
            adapter = LanguageListAdapter(typeBodyTab, requireContext())
            val layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rcvContainer.layoutManager = layoutManager
            binding.rcvContainer.adapter = adapter
        }
    }
}
