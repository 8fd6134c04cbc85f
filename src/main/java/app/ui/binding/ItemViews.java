/*
 * Holds the widgets of one of two layouts under shared field names, with fields typed broadly
 * (View, ViewGroup, TextView) so that either layout's widgets fit. The two constructors map
 * widgets to fields differently; for example, badge is an admin TextView in one case and a
 * CircleImageView in the other. No variant tag is stored, so code reading the fields must know
 * which constructor built the object.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemViews {
    public final ViewGroup root;
    public final LinearLayout header;
    public final ImageView avatar;
    public final View divider;
    public final ViewGroup container;
    public final TextView title;
    public final TextView subtitle;
    public final TextView dateText;
    public final TextView statusText;
    public final View badge;
    public final View line;
    public final LinearLayout footer;
    public final TextView countText;

    /**
     * Chat row mapping: the card view becomes container, the header name becomes title, the header
     * up-arrow image fills divider, and the last-message text goes into countText.
     */
    public ItemViews(RelativeLayout root, LinearLayout listHeaderLayout, ImageView listHeaderImgIcon, ImageView listHeaderImgUp, CardView listChatCardView, TextView listHeaderTxtName, TextView listChatTxtSubject, TextView listChatTxtDate, TextView listChatTxtStatus, TextView listChatTxtAdmin, TextView listChatTxtTopic, LinearLayout listChatLastMessageLayout, TextView listChatTxtLastMessage) {
        this.root = root;
        this.header = listHeaderLayout;
        this.avatar = listHeaderImgIcon;
        this.divider = listHeaderImgUp;
        this.container = listChatCardView;
        this.title = listHeaderTxtName;
        this.subtitle = listChatTxtSubject;
        this.dateText = listChatTxtDate;
        this.statusText = listChatTxtStatus;
        this.badge = listChatTxtAdmin;
        this.line = listChatTxtTopic;
        this.footer = listChatLastMessageLayout;
        this.countText = listChatTxtLastMessage;
    }

    /**
     * Detail screen mapping: the RecyclerView becomes container, the main FrameLayout fills
     * divider, the enroll TextView fills statusText, and the description EditText (a TextView
     * subclass) fills countText.
     */
    public ItemViews(ScrollView rootView, FrameLayout mainLayout, RecyclerView recyclerView, LinearLayout layoutGroupDeatil, TextView txtClassTitle, ImageView imgClass, TextView txtExpireDate, TextView textGroupDetails, LinearLayout linearLayout, CircleImageView profileImage, TextView enrollButton, FrameLayout options, EditText editTextDescription) {
        this.root = rootView;
        this.divider = mainLayout;
        this.container = recyclerView;
        this.header = layoutGroupDeatil;
        this.title = txtClassTitle;
        this.avatar = imgClass;
        this.subtitle = txtExpireDate;
        this.dateText = textGroupDetails;
        this.footer = linearLayout;
        this.badge = profileImage;
        this.statusText = enrollButton;
        this.line = options;
        this.countText = editTextDescription;
    }
}
