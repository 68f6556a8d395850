/*
 * Stand-in for PdfViewPager (es.voghdev.pdfviewpager:library), which Maven Central does not serve:
 * what a download reports.
 */
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
