// Stand-in for AndroidX Navigation's NavHostFragment: reads app:navGraph, holds the destinations'
// fragments in its own view and opens the graph's start destination.
package androidx.navigation.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class NavHostFragment extends Fragment {
    public int graphRes;
    public NavController navController;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        graphRes = Navigation.attributeResource(attrs, "navGraph");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FrameLayout frame = new FrameLayout(inflater.getContext());
        // Starts a new controller at the start destination whenever the view is made, whereas
        // NavHostFragment keeps one controller and its back stack.
        navController = new NavController(getActivity(), getChildFragmentManager(), getId(), graphRes);
        frame.setTag(navController);
        navController.navigate(navController.startDestination);
        return frame;
    }

    public NavController getNavController() {
        return navController;
    }
}
