/*
 * Shows four fixed image pages, each with its own sound clip, and moves through them on its own.
 * Selecting a ViewPager2 page drives the flow: it redraws the dot indicator, replaces the shared
 * MediaPlaybackObserver's player with one for that page's clip, and records currentIndex. When a
 * clip ends, PlaybackCompletionListener calls onFinished, which turns to the next page. After the
 * last page it shows EyeExitDialogFragment and finishes the activity when the dialog returns a
 * result. The adapter and pages are bound on first resume, and page 0 is selected 200 ms later.
 */
package app.ui.eye

import android.graphics.Color
import android.media.MediaPlayer
import android.mykwua.fwgykwio.R
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.component.base.BaseFragment
import app.base.AppHolder
import app.ui.binding.eye.layout.EyeDetailBinding
import app.viewmodel.BaseViewModel
import app.viewmodel.EmptyVm
import com.didi.drouter.annotation.Router
import app.base.AppContextHolder

@Router(path = "/eye/fragment/detail")
class EyeDetailFragment : BaseFragment<EyeDetailBinding, BaseViewModel>(R.layout.eye1_fragment_detail) {

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[EmptyVm::class.java]
    }

    override fun initView() {
        mBinding.toolbar.run {
            setBackIconColor(Color.BLACK)
            setOnBackClick {
                // Back finishes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
        }
    }

    /**
     * Index of the page whose clip is playing. Each page selection sets it, and the completion
     * callback advances it.
     */
    var currentIndex = INITIAL_INDEX

    private val adapter by lazy { DetailAdapter() }

    /**
     * List order is the playback order, and its size sets how many indicator dots are drawn.
     */
    val pages by lazy {
        arrayListOf(
            DetailEntity(R.drawable.xv, R.raw.sak),
            DetailEntity(R.drawable.htn, R.raw.lou),
            DetailEntity(R.drawable.g9k, R.raw.k0),
            DetailEntity(R.drawable.xh8, R.raw.clg)
        )
    }

    /**
     * One instance serves every page and holds the current player and the onFinished callback.
     */
    private val playbackObserver by lazy {
        MediaPlaybackObserver(this)
    }

    override fun initData() {
        // 控制页码
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator(mBinding.container, pages.size, position)
                val page = pages[position]
                // 切换并播放当前音乐，下一页停止，释放前一个
                playbackObserver.apply {

                    // The previous player is stopped, reset and released before the new one is
                    // created, so only one clip plays at a time. MediaPlayer.create returns null
                    // on failure, which leaves mediaPlayer null and the page silent.
                    try {
                        mediaPlayer?.stop()
                        mediaPlayer?.reset()
                        mediaPlayer?.release()
                        mediaPlayer =
                            MediaPlayer.create(application, page.music)?.apply {
                                setOnCompletionListener(PlaybackCompletionListener(page.music, playbackObserver))
                            }
                    } catch (e: Exception) {
                        if (AppHolder.isDebug) {
                            Log.e("component", "setDataSource $e")
                        }
                    }
                    // A freshly created player is not playing, so this normally starts the new
                    // clip.
                    try {
                        mediaPlayer?.apply {
                            if (isPlaying) {
                                pause()
                            } else {
                                start()
                            }
                        }
                    } catch (e: Exception) {
                        if (AppHolder.isDebug) {
                            Log.e("component", "play $e")
                        }
                    }
                }

                currentIndex = position
            }

        })

        // This is a prefix increment. After the last clip at index 3, currentIndex becomes 4,
        // which equals pages.size, so the exit dialog shows instead of another page. Otherwise
        // setCurrentItem fires onPageSelected, which starts the next clip.
        playbackObserver.onFinished = {
            if (++currentIndex < pages.size) {
                mBinding.viewPager.setCurrentItem(currentIndex)
            } else {
                EyeExitDialogFragment()
                    .showForResult(childFragmentManager, "--")
                    .subscribe(ConsumerAdapter { requireActivity().finish() })
            }
        }
    }

    override fun onFirstResume() {
        mBinding.apply {
            viewPager.adapter = adapter
            adapter.setData(pages)
            // Selecting page 0 is posted 200 ms later, after the adapter has its data.
            viewPager.postDelayed({
                viewPager.currentItem = INITIAL_INDEX
            }, 200)
        }
    }

    /**
     * Rebuilds the dots from scratch on every call: it removes all children and adds one view per
     * page, giving only the dot at position the selected drawable.
     */
    fun updateIndicator(group: ViewGroup, size: Int, position: Int) {
        val ctx = group.context
        group.removeAllViews()

        (0 until size).forEach {
            val view = View(ctx).apply {
                background = ContextCompat.getDrawable(
                    ctx,
                    if (position == it) {
                        R.drawable.m5j
                    } else {
                        R.drawable.df4
                    }
                )
                // 8dp x 8dp dot with 4dp horizontal margins
                layoutParams = (LinearLayoutCompat.LayoutParams(
                    (8f * AppContextHolder.getApp().resources.displayMetrics.density + 0.5f).toInt(),
                    (AppContextHolder.getApp().resources.displayMetrics.density * 8f + 0.5f).toInt()
                ).apply {
                    // Converting dp to px multiplies by density and rounds to nearest. At density
                    // 2.75, 4dp gives 11 + 0.5, so 11 px, and the 8dp dot gives 22 px.
                    val margin = (4f * AppContextHolder.getApp().resources.displayMetrics.density + 0.5f).toInt()
                    setMargins(margin, 0, margin, 0)
                })
            }
            group.addView(view)
        }

    }

    override fun isLightStatusBar() = true

    companion object {
        const val INITIAL_INDEX = 0
    }
}
