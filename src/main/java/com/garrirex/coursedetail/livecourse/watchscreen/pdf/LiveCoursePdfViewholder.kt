/*
 * Binds one PDF row of the live course watch screen from a list of NewPdfDownload entries, looked
 * up by the holder's current adapter position. The row shows one of three download states, an
 * optional colored tag and a start time. Taps go back to WatchScreenViewModel: the download
 * controls delete or start a download, and a tap on the row opens NewPdfActivity with lecture
 * details from liveCourseLectureDetail, then marks the PDF watched.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.pdf

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.ItemLiveCoursePdfBinding
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.util.hide
import com.garrirex.util.show

class LiveCoursePdfViewholder(var itemViews : ItemLiveCoursePdfBinding)
    : RecyclerView.ViewHolder(itemViews.root){

    /**
     * mContext must be non-null to delete a PDF; opening the viewer uses it as the Intent context.
     */
    fun bindTo(mContext : Context?,pdfList:List<NewPdfDownload> ,
               mViewModel : WatchScreenViewModel, chapterName:String) {

        // The index comes from bindingAdapterPosition, not a passed position, so pdfList must be
        // the same list, in the same order, that the adapter counts.
        val downloadItem:NewPdfDownload = pdfList[bindingAdapterPosition]

        // Progress takes priority over the downloaded flag, so an entry with both set shows the
        // percentage; for example, pdfProgress 40 shows "40%".
        if(downloadItem.isPdfProgress){
            itemViews.downloadIv.hide()
            itemViews.downloadPercentTv.show()
            itemViews.tvDownload.text = "Progress"
            itemViews.downloadPercentTv.text = "${downloadItem.pdfProgress}%"
        }
        else if(downloadItem.isPdfDownlaoded){
            itemViews.downloadIv.show()
            itemViews.downloadPercentTv.hide()
            itemViews.tvDownload.text = "Downloaded"
            Glide.with(itemViews.downloadIv.context).load(R.drawable.ic_downloaded).into(itemViews.downloadIv)
        }
        else{
            itemViews.downloadIv.show()
            itemViews.downloadPercentTv.hide()
            itemViews.tvDownload.text = "Download"
            Glide.with(itemViews.downloadIv.context).load(R.drawable.ic_download_option_blue).into(itemViews.downloadIv)
        }

        itemViews.tvPdfName.text = downloadItem.pdf_name
        itemViews.tvChapterName.text = chapterName

        // downloadItem is captured at bind time, so the delete-or-download choice uses the flag
        // from the last bind, while the position is read again on each tap.
        itemViews.downloadRl.setOnClickListener {
            if(downloadItem.isPdfDownlaoded){
               mViewModel.deletePdf(mContext!!,bindingAdapterPosition)
            }else{
                mViewModel.downloadPdfClick(bindingAdapterPosition)
            }
        }

        // When tag data is present, the tag's color and background must be strings that
        // Color.parseColor accepts.
        if(downloadItem.tag?.data.isNullOrEmpty()){
            itemViews.tvTag.hide()
        }else{
            itemViews.tvTag.show()
            itemViews.tvTag.setTextColor(Color.parseColor(downloadItem.tag?.color))
            itemViews.tvTag.background.setTint(Color.parseColor(downloadItem.tag?.background))
            itemViews.tvTag.text = downloadItem.tag?.data
        }

        if(downloadItem.start_time_to_show.isNullOrEmpty()){
            itemViews.tvTime.hide()
        }else{
            itemViews.tvTime.show()
            itemViews.tvTime.text = downloadItem.start_time_to_show
        }

        // Does the same as the download area, so both controls act alike.
        itemViews.tvDownload.setOnClickListener {
            if(downloadItem.isPdfDownlaoded){
                mViewModel.deletePdf(mContext!!,bindingAdapterPosition)
            }else{
                mViewModel.downloadPdfClick((bindingAdapterPosition))
            }
        }

        itemViews.parentCl.setOnClickListener {

            val i = Intent(mContext, NewPdfActivity::class.java)
            i.putExtra("pdfTitle",mViewModel.liveCourseLectureDetail.value?.name)
            i.putExtra("ChapterName",chapterName)
            i.putExtra("SectionName",downloadItem.pdf_name)
            i.putExtra("CourseId",mViewModel.liveCourseLectureDetail.value?.course_id)
            i.putExtra("class_id",mViewModel.liveCourseLectureDetail.value?.class_id)
            i.putExtra("type","livecourse")
            i.putExtra("course_name",mViewModel.liveCourseLectureDetail.value?.course_name)
            i.putExtra("teacher_name",mViewModel.liveCourseLectureDetail.value?.teacher_name)

            i.putExtra("ScreenName","LiveCourseWatchScreenActivity")

            // A downloaded PDF is opened locally by uniqueID with offline and live course flags;
            // otherwise the viewer gets the remote pdf_url.
            if(downloadItem.isPdfDownlaoded){
                i.putExtra("uniqueId",downloadItem.uniqueID)
                i.putExtra("isOffline",true)
                i.putExtra("isLiveCourse",true)

            }else{
                i.putExtra("pdfUrl",downloadItem.pdf_url)
            }

            mContext?.startActivity(i)
            // Runs right after the launch; course and class ids are null if lecture details are
            // not loaded yet.
            mViewModel.setPdfWatchedDataDetail(mViewModel.liveCourseLectureDetail.value?.course_id,mViewModel.liveCourseLectureDetail.value?.class_id,true)
        }

    }
}
