package g3;

public interface PdfNotesView {
}
