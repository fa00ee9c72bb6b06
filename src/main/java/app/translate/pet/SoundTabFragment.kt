/*
 * Lists sound entries in a two-column grid and plays the one the adapter reports through the
 * SoundPlayListener callback. At most one MediaPlayer is kept alive at a time, and it is released
 * whenever the fragment pauses.
 */
package app.translate.pet

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ListFragmentBinding
import app.ui.languagelist.SoundLanguageAdapter

class SoundTabFragment : Fragment(), SoundLanguageAdapter.SoundPlayListener {

    private  lateinit var binding: ListFragmentBinding
    private lateinit var adapter: SoundLanguageAdapter

    /**
     * Null when nothing is playing, after onPause, or when MediaPlayer.create fails, which is why
     * every use below is a safe call.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the adapter is never built and the list stays empty.
        arguments?.let { bundle ->
            val typeBodyTab = bundle.getString("type_body_tab").toString()
            adapter = SoundLanguageAdapter(typeBodyTab, requireContext(), this)
            val layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rcvContainer.layoutManager = layoutManager
            binding.rcvContainer.adapter = adapter
        }
    }

    override fun play(resId: Int) {
        // Releasing the previous player first stops any sound still playing, so a new tap replaces
        // it rather than overlapping it.
        mediaPlayer?.release()
        mediaPlayer = null
        mediaPlayer = MediaPlayer.create(context, resId)
        mediaPlayer?.isLooping = false
        mediaPlayer?.start()
    }

    override fun onPause() {
        // Releasing here stops playback once the fragment leaves the foreground and frees the
        // player before the next play call builds a new one.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onPause()
    }
}
