package helper;

import android.content.Context;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornevo.core.model.BottomNavModel;

import java.util.List;
import java.util.Locale;

/**
 * Rebuilds the bottom navigation menu from the stored tile config: one item per entry, in order,
 * whose type names its item id (type "my_courses" is R.id.navigation_my_courses) and, with "_" as
 * a space, its title. A type with no such id is left out, and so are entries past the bar's limit.
 */
public final class BottomNavBuilder {
    public final Context context;

    public BottomNavBuilder(Context context) {
        this.context = context;
    }

    public void build(BottomNavigationView bottomNavigation, List<BottomNavModel> bottomMenu) {
        Menu menu = bottomNavigation.getMenu();
        menu.clear();
        for (BottomNavModel model : bottomMenu) {
            if (menu.size() >= bottomNavigation.getMaxItemCount() || model.getType() == null) {
                continue;
            }
            String type = model.getType().trim().toLowerCase(Locale.ROOT);
            int id = context.getResources().getIdentifier("navigation_" + type, "id", context.getPackageName());
            if (id != 0) {
                menu.add(Menu.NONE, id, menu.size(), type.replace('_', ' ').toUpperCase(Locale.ROOT));
            }
        }
    }
}
