/*
 * Shows the donation screen, whose layout is inflated through data binding in onCreateView, while
 * the click listeners are attached later in onActivityCreated, once binding is set. One button
 * opens a fixed donation link with an ACTION_VIEW intent, so whichever installed app handles web
 * links shows it. The other button moves to the contact destination through the navigation graph.
 */
package com.sylalor.directoryprolite.ui.ui.donate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.DonateFragmentBinding

class DonateFragment : Fragment() {

    companion object {
        fun newInstance() = DonateFragment()
    }

    private lateinit var binding: DonateFragmentBinding;
    private lateinit var viewModel: DonateViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.donate_fragment, container, false)
        return binding.root;
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(DonateViewModel::class.java)

        binding.clickToDonate.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.paypal.com/donate/?hosted_button_id=HOSTED_BUTTON_ID")
            )
            startActivity(browserIntent)
        }

        binding.contactUs.setOnClickListener {
            findNavController().navigate(R.id.nav_contact)
        }

    }

}
