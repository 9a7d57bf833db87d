/*
 * Declares the callbacks that reader code calls on an implementation to create, open, reset,
 * export and close XoFile objects, to find BlockInfo blocks at a point or inside a rectangle, to
 * build and bind the views for blocks, and to be told of position, page and refresh events. The
 * interface holds no state of its own and fixes no order of calls.
 */
package reader.xo.listener;

import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;

public interface ReaderListener {
    BlockInfo findBlockAt(XoFile file, RectF selectRect, int padding);

    void onBindBlock(View view, BlockInfo block);

    void onPositionChanged(int position);

    XoFile openFile(String filePath, String uiTemplatePath);

    void onFileOpened(XoFile xoMiniFile);

    /**
     * Gives the implementation the font path and rtl value in effect before the change, along with
     * the file.
     */
    void onFileMetaChanged(XoFile xoMiniFile, String oldFontPath, String oldRtl);

    void onFileChanged(XoFile file);

    String getFilePath(XoFile file);

    ArrayList<BlockInfo> findBlocksInRect(XoFile file, RectF rect);

    String getChapterTitle(XoFile file, String pageId);

    View createBlockView(BlockInfo blockInfo, int pageType);

    XoFile createFile(String filePath, String uiTemplatePath);

    void onRefresh();

    void onRecyclerAttached(RecyclerView rv);

    void onPageJump(XoFile file, int index);

    BlockInfo getFirstBlock(XoFile file);

    void onFileExported(XoFile file, String exportPath, String exportFileName);

    void onFileClosed(XoFile file);

    void onFileReset(XoFile file);

    void onPageSelected(ViewPager2 viewPager);

    String resolveUri(String filePath);

    ArrayList<BlockInfo> findBlocksAround(XoFile file, RectF rect);
}
