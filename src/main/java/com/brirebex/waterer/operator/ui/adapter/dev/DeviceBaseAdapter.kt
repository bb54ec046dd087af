/*
 * Shared row binding for device lists, extended by the list, group-modification and renewal
 * adapters. It fills in the device number, alias, install location, an expiry line and an error
 * line. Subclasses call super.convert first and then add their own fields on top.
 */
package com.brirebex.waterer.operator.ui.adapter.dev

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.UIUtil

open class DeviceBaseAdapter(layoutResId: Int)
    : CornerRadiusBaseAdapter<Device>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, device: Device) {
        super.convert(holder, device)

        holder.setText(R.id.txtDeviceNo, device.deviceNo + if (device.isCloudDevice) context.getString(R.string.cloud_suffix) else "")
        holder.setText(R.id.txtDeviceAlias, context.getString(R.string.device_alias_colon_format, device.deviceAlias))
        // The alias and location rows are hidden when empty, so their label formats never appear
        // with a blank value.
        holder.setGone(R.id.txtDeviceAlias, TextUtils.isEmpty(device.deviceAlias))
        holder.setText(R.id.txtInstallLocation, context.getString(R.string.install_location_colon_format, device.address))
        holder.setGone(R.id.txtInstallLocation, TextUtils.isEmpty(device.address))

        // A positive surplusDays shows the valid date in orange below 30 days and in gray from 30
        // on. Zero or less shows the expired text in the offline color; for example, 12 gives
        // orange and 0 gives expired.
        if(device.surplusDays > 0) {
            if (device.surplusDays < 30) {
                holder.setTextColor(R.id.txtExpireName,ContextCompat.getColor(context, R.color.orange))
                holder.setTextColor(R.id.txtExpireDate, ContextCompat.getColor(context, R.color.orange))
            } else {
                holder.setTextColor(R.id.txtExpireName,ContextCompat.getColor(context, R.color.gray_9))
                holder.setTextColor(R.id.txtExpireDate, ContextCompat.getColor(context, R.color.gray_9))
            }

            // The count both picks the plural form for the current locale and fills the
            // placeholder; it is narrowed with toInt first.
            val remainingDaysStr = context.resources.getQuantityString(
                R.plurals.remaining_days,
                device.surplusDays.toInt(),
                device.surplusDays.toInt()
            )

            holder.setText(
                R.id.txtExpireDate,
                UIUtil.millisToDataStr(device.validDate, "yyyy-MM-dd") + remainingDaysStr
            )
        }
        else {

            holder.setTextColor(R.id.txtExpireName,ContextCompat.getColor(context, R.color.device_offline))
            holder.setTextColor(R.id.txtExpireDate, ContextCompat.getColor(context, R.color.device_offline))

            holder.setText(
                R.id.txtExpireDate,
                R.string.expired
            )
        }

        // The error line is visible whenever isError is non-zero, and its text comes from
        // getAllErrorInfo.
        holder.setGone(R.id.txtErrorInfo,device.isError == 0)
        holder.setText(R.id.txtErrorInfo, device.getAllErrorInfo(context))
    }
}
