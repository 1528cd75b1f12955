/*
 * Displays a team's name, address, phone number and business image from the TeamAuthBean passed in
 * the "data" extra, which AboutUsActivity sends.
 */
package com.evsatro.runfast.ui.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.evsatro.runfast.databinding.ActivityTeamAuthBinding
import com.evsatro.runfast.model.TeamAuthBean

class TeamAuthActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which happens in the setContentView call in onCreate.
     */
    val binding:ActivityTeamAuthBinding by lazy {
        ActivityTeamAuthBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val data = intent.getParcelableExtra<TeamAuthBean>("data")
        binding.rlHead.btnBack.setOnClickListener {
            finish()
        }
        // Without the extra only the back button is wired; the title and fields keep their layout
        // values.
        if (data != null) {
            binding.tvName.text = data.team_name
            binding.tvAdd.text = data.address
            binding.tvTel.text = data.tel
            binding.rlHead.tvTitle.text = "团队资质"

            Glide.with(this).load(data.business_img).into(binding.ivImage)
        }
    }

}
