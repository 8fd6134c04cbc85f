/*
 * Runs one of several click actions, chosen by the integer type fixed at construction, on a target
 * cast to the class that type expects. Types 0 to 6 start activities, click another view, move a
 * quiz on, share text, open a URL or show a popup menu. Any other type calls a method on target. A
 * target of the wrong class throws ClassCastException when the view is clicked.
 */
package app.ui.fragments

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.AppTutorialActivity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.youtube.PlayerMenuAdapter
import com.tornevo.core.youtube.YouTubeCustomPlayerUi
import com.tornevo.core.youtube.YoutubePlayerMenu
import com.tornevo.mahesh_guruji.R
import utils.AppUtils

class MultiClickListener(private val target: Any?, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // The Intent uses requireActivity(), which throws if the fragment is not attached to
            // an activity.
            0 -> (target as ProfileFragment2).startActivity(Intent(target.requireActivity(), ReferralActivity::class.java))
            1 -> (target as HelpFragment).let { fragment ->
                fragment.startActivity(Intent(fragment.activity, AppTutorialActivity::class.java))
            }

            2 -> (target as HomeFragment5).let { fragment ->
                val view = fragment.binding.secondaryHeader.first as LinearLayout
                // This runs the click listener already set on the first secondary header view, so
                // both paths do the same thing.
                view.callOnClick()
            }

            3 -> (target as QuizFragment).let { fragment ->
                fragment.setCurrentQuestion(fragment.questions.get(fragment.currentIndex + 1), fragment.currentIndex + 1)
            }

            4 -> (target as QuizTestTitleFragment).let { fragment ->
                val quizMode: String = fragment.testSeriesModel.getTitle()


                // The message is built from three string resources with the quoted test series
                // title between them.
                val shareMessage = fragment.requireActivity().resources.getString(R.string.test_series_get) + " \"" + quizMode + "\" " + fragment.requireActivity().resources.getString(R.string.quiz_from) + "\n" + fragment.requireActivity().resources.getString(R.string.download_the)

                AppUtils.shareText(fragment.activity, shareMessage)
            }

            5 -> {
                AppUtils.openUrl((target as HomeFragment2).activityContext, "")
            }
            6 ->
                (target as YouTubeCustomPlayerUi).let { youTubeCustomPlayerUi ->
                    val playerMenuData = youTubeCustomPlayerUi.playerMenuData
                    val anchorView = youTubeCustomPlayerUi.menuButton
                    // "layout_inflater" is the system service name that
                    // Context.LAYOUT_INFLATER_SERVICE refers to.
                    val inflater = playerMenuData.context.getSystemService("layout_inflater") as LayoutInflater
                    val menuView = inflater.inflate(R.layout.ayp_player_menu, null)
                    val recyclerView = menuView.findViewById<RecyclerView>(R.id.recycler_view)!!
                    recyclerView.layoutManager = LinearLayoutManager(playerMenuData.context)
                    recyclerView.adapter = PlayerMenuAdapter(playerMenuData.context, playerMenuData.menuItems)
                    recyclerView.setHasFixedSize(true)
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup fits its content.
                    // Setting isFocusable lets a touch outside the popup close it.
                    val popupWindow = PopupWindow(menuView, -2, -2)
                    popupWindow.contentView = menuView
                    popupWindow.isFocusable = true
                    popupWindow.width = -2
                    popupWindow.height = -2
                    // Both offsets are minus twelve times the ayp_8dp size, so the popup shows up
                    // and to the left of the menu button.
                    popupWindow.showAsDropDown(
                        anchorView,
                        -playerMenuData.context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12,
                        -playerMenuData.context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12
                    )
                    // An empty list is only logged after the popup is already showing.
                    if (playerMenuData.menuItems.size == 0) {
                        Log.e(YoutubePlayerMenu::class.java.name, "The menu is empty")
                    }
                }
            else -> {
                // Every type other than 0 to 6 comes here, so target must then be this class.
                com.google.android.exoplayer2.ui.e.a(target as com.google.android.exoplayer2.ui.e)
            }
        }
    }
}
