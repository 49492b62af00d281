/*
 * Lets each card view expose the BaseFunctionConfig it currently holds.
 */
package app.ui.card;

import app.model.function.BaseFunctionConfig;

public interface CardProvider {
    BaseFunctionConfig getCard();
}
