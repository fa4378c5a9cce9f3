/*
 * Immutable holder of a document's index, type and card keys; the constructor also takes a card id
 * and residence card data but keeps neither.
 */
package document;

import license.CardKeys;
import residence.ResidenceCardData;

public final class DocumentData {
    public final int index;
    public final CardKeys details;
    public final DocumentType type;

    public DocumentData(int index, String currentCardId, DocumentType type,
                        CardKeys details, ResidenceCardData existingResCardData) {
        this.index = index;
        this.type = type;
        this.details = details;
    }
}
